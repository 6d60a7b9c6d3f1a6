package com.free.kk.example.cht.v1;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.SoundPool;
import com.google.android.gms.ads.AdView;
import java.util.Timer;

/**
 * Activity state is kept entirely in fields. Each screen (marker, operate, explain, music, game
 * exit, chapter, illustration, start, recommend) has its own set of first, load and menu flags, a
 * fade-in counter and item tables.
 */
public class KMOActivity extends Activity {
	
    /**
     * These twelve constants run 0 through 11 with no gaps, so they can serve directly as
     * zero-based array indices. Keep them consecutive if one is added or removed.
     */
    private static final int so_max01 = 0; 
    private static final int so_max02 = 1;
    private static final int so_max03 = 2;
    private static final int so_max04 = 3;
    private static final int so_max05 = 4;
    private static final int so_max06 = 5;
    private static final int so_max07 = 6; 
    private static final int so_max08 = 7;
    private static final int so_max09 = 8;
    private static final int so_max10 = 9;
    private static final int so_max11 = 10;
    private static final int so_max12 = 11;
    /**
     * This time-mode limit is one above challenge_mode_max (13 against 12). The two are separate
     * values, so changing one does not change the other.
     */
    private static final int time_mode_max = 13;
    private static final int challenge_mode_max = 12;
    
    public int screen_top;
    public int screen_bottom;
    
    public int random_temp01;
    public int i;
    public int j;
    public int k;
    public int m;
    public int n;
    public int t;
    
    /**
     * Step size for icon_move_count.
     */
    private static final int icon_move_count_set = 1;
    
    private int sound_pic_degree;
    
    private int marker_pen_color; 
    private int marker_pen_size;
    private int marker_blackboard_clear;
    private int marker_blackboard_eraser;
    private int[] marker_item_light;
    private int marker_first_flag;
    private int marker_load_flag;
    private int marker_menu_flag;
    private int marker_item_select01;
    private int marker_fade_in_count;
    /**
     * Every screen's fade-in uses the same pair of values: it starts from the default of 1, and
     * the set value of 15 is the other end of the fade.
     */
    private static final int marker_fade_in_count_default = 1;
    private static final int marker_fade_in_count_set = 15;
    /**
     * Marker blackboard rectangle in the fixed 800x480 layout: x from 16 to 784 (768 wide) and y
     * from 79 to 404 (325 tall). It sits inside the 800-pixel width with 16 pixels on each side.
     */
    private static final int marker_blackboard_up = 79;
    private static final int marker_blackboard_down = 404;
    private static final int marker_blackboard_left = 16;
    private static final int marker_blackboard_right = 784;
    private Drawable[] marker_item_pic01;
    private int[][] marker_item01;
    private String[] marker_item_str;
    private int[] marker_color;
    
    private int operate_pen_color; 
    private int operate_pen_size;
    private int operate_blackboard_clear;
    private int operate_background_index;
    private int operate_teach;
    private int[][] operate_background_pic;
    private int[] operate_item_light;
    private int operate_first_flag;
    private int operate_load_flag;
    private int operate_menu_flag;
    private int operate_item_select01;
    private int operate_fade_in_count;
    private static final int operate_fade_in_count_default = 1;
    private static final int operate_fade_in_count_set = 15;
    private static final int operate_blackboard_up = 139;
	/**
	 * Written as 561 - 160, which is 401. The area therefore spans y 139 to 401 (262 tall) and x
	 * 319 to 781 (462 wide). Chapter uses the same bounds, so change both together.
	 */
	private static final int operate_blackboard_down = 561 - 160;
	private static final int operate_blackboard_left = 319;
	private static final int operate_blackboard_right = 781;
	private Drawable[] operate_item_pic01;
	private int operate_item_set;
    private int[][] operate_item01;
    private String[] operate_item_str;
    /**
     * Matches the 17-element vowel arrays and explain_word_max.
     */
    private static final int operate_word_max = 17;
    
    private int explain_blackboard_clear;
    private int explain_background_index;
    private int explain_voice_flag01;
    private int explain_voice_flag02;
    private int[] explain_background_pic;
    private int[] explain_item_light;
    private int explain_first_flag;
    private int explain_load_flag;
    private int explain_menu_flag;
    private int explain_item_select01;
    private int explain_fade_in_count;
    private static final int explain_fade_in_count_default = 1;
    private static final int explain_fade_in_count_set = 15;
    private Drawable[] explain_item_pic01;
    private int explain_item_set;
    private int[][] explain_item01;
    private String[] explain_item_str;
    
    private int music_fade_in_count;
    private static final int music_fade_in_count_default = 1;
    private static final int music_fade_in_count_set = 15;
    
    private int music_item_count;
    private int music_item_time_record;
    private int music_menu_flag;
    private int music_load_flag;
    private int music_first_flag;
    private int music_item_select01;
    private int music_enable;
    private int sound_enable;
    private int music_zoom;
    private int sound_zoom;
    private int icon_move_count;
    private int icon_move_time_record;
	private int music_addr_x;
	private int music_addr_y;
	private int sound_addr_x;
	private int sound_addr_y;
	private int music_move_x;
	private int music_move_y;
	private int sound_move_x;
	private int sound_move_y;
    private Drawable[] music_item_pic01;
    private int[][] music_item01;
    /**
     * Range for the music icon's position: x 80 to 708, y 250 to 310.
     */
    private static final int music_limit_up = 250;
	private static final int music_limit_down = 310;
	private static final int music_limit_left = 80;
	private static final int music_limit_right = 708;
	/**
	 * Range for the sound icon's position: x 300 to 730, y 69 to 232.
	 */
	private static final int sound_limit_up = 69;
	private static final int sound_limit_down = 232;
	private static final int sound_limit_left = 300;
	private static final int sound_limit_right = 730;
    /**
     * The starting position lies inside the music range, with y equal to music_limit_down (310).
     * Keep it within the limits if either one is changed.
     */
    private static final int music_addr_x_set = 510;
    private static final int music_addr_y_set = 310;
    /**
     * The starting position lies inside the sound range, with y equal to sound_limit_down (232).
     */
    private static final int sound_addr_x_set = 610; 
    private static final int sound_addr_y_set = 232;
    /**
     * Both icons are 60x60 in the fixed layout.
     */
    private static final int music_pic_x = 60;
	private static final int music_pic_y = 60;
	private static final int sound_pic_x = 60;
	private static final int sound_pic_y = 60;
    
    private int game_exit_fade_in_count;
    private int game_exit_flag;
    private int game_exit_load_flag;
    private int game_exit_first_flag;
    private int game_exit_item_select01;
    private static final int game_exit_fade_in_count_default = 1;
    private static final int game_exit_fade_in_count_set = 15;
    private Drawable[] game_exit_item_pic01;
    private int[][] game_exit_item01;
    
    public int glisten_time_count;
   	public int glisten_time_record;
   	
	private int chapter_pen_color; 
    private int chapter_pen_size;
    private int chapter_blackboard_clear;
    private int chapter_background_index;
    private int chapter_teach;
    private int[][] chapter_background_pic;
    private int[] chapter_item_light;
    private int chapter_first_flag;
    private int chapter_load_flag;
    private int chapter_menu_flag;
    private int chapter_item_select01;
    private int chapter_fade_in_count;
	private static final int chapter_fade_in_count_default = 1;
	private static final int chapter_fade_in_count_set = 15;
    private static final int chapter_blackboard_up = 139;
	/**
	 * Same 401 as operate_blackboard_down (561 - 160). The chapter blackboard copies the operate
	 * bounds exactly.
	 */
	private static final int chapter_blackboard_down = 561 - 160;
	private static final int chapter_blackboard_left = 319;
	private static final int chapter_blackboard_right = 781; 
    private Drawable[] chapter_item_pic01;
    private int chapter_item_set;
    private int[][] chapter_item01;
    private String[] chapter_item_str;
    private int chapter_voice_flag01;
    /**
     * Chapter and illustration both allow 24 words, while operate and explain allow 17.
     */
    private static final int chapter_word_max = 24;
    
    private Drawable white_color_pic01;
    private Drawable white_color_pic02;
    private Drawable yellow_color_pic01;
    private Drawable green_color_pic01;
    private Drawable sound_pic01;
    private Drawable music_pic01;
    private Drawable forbid_pic01;
     
    private int word_color01;
    private int word_color02;
    private int word_color_step;
    
    /**
     * Sized at 17 to match explain_word_max and operate_word_max. Raising either limit means
     * growing these arrays too, or indexing will go past their end.
     */
    private Drawable[] vowel_yellow_pic = new Drawable[17];
    private Drawable[] vowel_pink_pic = new Drawable[17];
    private Drawable[] consonant_yellow_pic;
    private Drawable[] consonant_pink_pic;
    private Drawable[] consonant_yellow_pic02;
    private Drawable[] consonant_pink_pic02;
    /**
     * One sound entry per vowel picture, and it must stay the same length as the vowel picture
     * arrays.
     */
    private int[] vowel_voice = new int[17];
    private int[] consonant_voice;
    private int[] consonant_voice02;
    private int[] en_word_voc;
    private int[] consonant_type;
    private int[][] consonant_ex_voc;
    private int[][] vowel_ex_voc;
    private int[][] vowel_ex_en;
    private int[][] consonant_ex_en;

    /**
     * Height in pixels reserved for the ad banner. It is kept out of the usable screen height.
     */
    private static final int ad_height = 50;
    private static final int explain_normal_item = 5;
    private static final int explain_word_max = 17;
    
    private int illustration_blackboard_clear;
    private int illustration_background_index;
    private int illustration_voice_flag01;
    private int illustration_voice_flag02;
    private int[] illustration_background_pic;
    private int[] illustration_item_light;
    private int illustration_first_flag;
    private int illustration_load_flag;
    private int illustration_menu_flag;
    private int illustration_item_select01;
    private int illustration_fade_in_count;
    private Drawable[] illustration_item_pic01;
    private int illustration_item_set;
    private int[][] illustration_item01;
    private String[] illustration_item_str;
    private static final int illustration_fade_in_count_default = 1;
    private static final int illustration_fade_in_count_set = 15;
    /**
     * Five normal items, the same count as explain_normal_item.
     */
    private static final int illustration_normal_item = 5;
    private static final int illustration_word_max = 24;
    
    public int screen_width;
    public int screen_height;
    
    public int final_width;
    public int final_height;
    
    public int screen_left;
    public int screen_right;
   
    public int pic_flag;
    public int ad_top01;
    
    public int touch_flag01;
    public int background_limpid_flag01;
    
    /**
     * Scale factors that relate the real screen size to the fixed 800x480 layout. For example, a
     * 1600x960 screen gives a ratio of 2.0 on each axis.
     */
    public double width_ratio;
    public double height_ratio;
    public double common_ratio;
    
    public int x_cursor_temp;  
    public int y_cursor_temp;
    
    /*****light item start option*****/
    private Drawable[] start_item_pic01;
    private int[][] start_item01;
    private String[] start_item_str;
    private int[] start_light_item;
    /**
     * Touch coordinate table. Its size comes from touchxy_max.
     */
    private int touchxy[][];

    private int fade_max;
    private int start_menu_flag;
    private int start_first_flag;
    private int start_item_select01;
    private int start_fade_in_count;
    private static final int start_fade_in_count_default = 1;
    private static final int start_fade_in_count_set = 15;
    /**
     * Upper limit for touch entries. At 255 it fits within an unsigned byte.
     */
    private static final int touchxy_max = 255;
    public int get_value;
    public int pointer_max;
    public int position_x1;
	public int position_y1;
	public int position_x2;
	public int position_y2;
	public int pointerCount;
    public int clear_screen;
    public int touch_up;
    public int touch_down;
    public int touch_count;
    
    /*****light item end option*****/
        
    public int arrow01_x;
    public int arrow01_y;  
    
    public int arrow01_x_shift;
    public int arrow01_y_shift;  
    
    public int arrow01_w;
    public int arrow01_h;  
    
    public int arrow01_w_scale;
    public int arrow01_h_scale;

    public int arrow01_degree;
    public int arrow01_degree_shift;
    
    public int item_touch_flag01;
    public int action_first_flag;
    public int item_touch_x;
    public int item_touch_y;
    
    /*****recommend item start option*****/
    private Drawable[] recommend_item_pic01;
    private int[][] recommend_item01;
    private String[] recommend_item_str;
    private String[] recommend_game_name;
    private String[] software_url;
    private int recommend_item_select01;
    /*****recommend item end option*****/

    public double distance01;
    
    public int grid_x;
    public int grid_y;
    public int gridx_size;
    public int gridy_size;
    
    /**
     * Design resolution. All the pixel constants above are in this 800x480 coordinate space.
     */
    private static final int fix_screen_width = 800;
    private static final int fix_screen_height = 480;
    
    private int recommend_fade_in_count;
    private static final int recommend_fade_in_count_default = 1;
    private static final int recommend_fade_in_count_set = 15;
    private int recommend_first_flag;
    private int recommend_load_flag;
    private int recommend_table_select;
    private int recommend_item_touch_flag;
    private int recommend_menu_flag;
    private int[] recommend_light_item;

    public int h;
    
    /*****game menu start option*****/
    private MediaPlayer music_mp01;
    /**
     * The SoundPool holds short effects, referenced by the touch_sound ids. Longer music goes
     * through music_mp01.
     */
    private SoundPool sound_pool01;
    private int touch_sound01;
    private int touch_sound02;
    private int [] score_obtain_max01;
    /*****game menu end option*****/
    
    private AdView mAdView;
 
    private int random_function;
    
    private int time_count01;
	private int time_state;
	private int time_alarm;
	/**
	 * Timing fields track change per second, per 70 ms and per 100 ms, so each one is tied to a
	 * different tick rate.
	 */
	private int time_vary_sec;
	private int time_vary_70ms;
	private int time_vary_100ms;
	/**
	 * Four separate timers. Each runs on its own thread and needs to be cancelled on its own when
	 * the activity stops.
	 */
	Timer timer01;
	Timer timer02;
	Timer timer03;
	Timer timer04;
	
	public int getAction_value;
}
