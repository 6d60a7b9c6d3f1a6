/*
 * Holds the state of one full-screen lesson activity laid out on a fixed 800 by 480 grid. Its
 * screens are a start menu of eight entries, vowel and consonant stroke pages, vowel and consonant
 * example pages, a drawing board, a recommendation list, a music and sound panel, and an exit
 * dialog. Each screen keeps its own parallel set of fields: a menu flag, first and load flags, a
 * fade-in counter, a selected item, and an item table of six-int rows with a matching label array.
 * The key handler switches screens only by changing these flags. Four daemon timers are made in
 * the constructor and cancelled in onDestroy.
 */
package com.free.kk.example.cht.v1;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.KeyEvent;
import com.google.android.gms.ads.AdView;
import java.util.Timer;

public class KMOActivity extends Activity {
	
    /**
     * Twelve consecutive constants that run from 0 to 11.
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
    private static final int time_mode_max = 13;
    private static final int challenge_mode_max = 12;
    
	/**
	 * Screen edges in pixels start at zero, so anything read from them before they are assigned
	 * sees an empty area.
	 */
	public int screen_top = 0;
	public int screen_bottom = 0;
    
	public int random_temp01 = 0;
	public int i = 0;
	public int j = 0;
	public int k = 0;
	public int m = 0;
	public int n = 0;
	public int t = 0;
    
    private static final int icon_move_count_set = 1;
    
	private int sound_pic_degree =0;
    
	/**
	 * Drawing-board pen state. marker_pen_color starts as white and marker_pen_size at 3.
	 */
	private int marker_pen_color = Color.WHITE;
	private int marker_pen_size = 3;
	private int marker_blackboard_clear = 0;
	private int marker_blackboard_eraser = 0;
	/**
	 * One slot per entry, four in all.
	 */
	private int[] marker_item_light = new int[4];
	private int marker_first_flag = 1;
	private int marker_load_flag = 1;
	private int marker_menu_flag = 0;
	private int marker_item_select01 = 255;
	/**
	 * This instance field reads a static final constant declared further down. Java allows this
	 * because a compile-time constant is inlined, so the field starts at 1, not 0. The same holds
	 * for every other fade-in count and address field set from a later _default or _set constant.
	 */
	private int marker_fade_in_count = marker_fade_in_count_default;
    private static final int marker_fade_in_count_default = 1;
    private static final int marker_fade_in_count_set = 15;
    /**
     * The drawing-board bounds span 768 pixels across (16 to 784) and 325 down (79 to 404) inside
     * the 800 by 480 layout.
     */
    private static final int marker_blackboard_up = 79;
    private static final int marker_blackboard_down = 404;
    private static final int marker_blackboard_left = 16;
    private static final int marker_blackboard_right = 784;
	/**
	 * Holds 17 slots, the same count as the rows of marker_item01 and the entries of
	 * marker_item_str, so one index can address all three.
	 */
	private Drawable marker_item_pic01[] = new Drawable[17];
	/**
	 * Each row holds six ints. The first four fit the 800 by 480 layout as a position and a size.
	 * Rows 0 to 9 are 50 wide, stepping x by 50 from 0 to 450 along y 420. Rows 10 to 12 are 100
	 * wide at x 500, 600 and 700, so the last one ends at 700 + 100 = 800, and 420 + 60 = 480
	 * reaches the bottom edge.
	 */
	private int[][] marker_item01 = {{0,420,50,60,13,45} ,{50,420,50,60,13,45},{100,420,50,60,13,45},{150,420,50,60,13,45},{200,420,50,60,13,45},
			{250,420,50,60,13,45} ,{300,420,50,60,13,45},{350,420,50,60,13,45},{400,420,50,60,13,45},{450,420,50,60,13,45},
			{500,420,100,60,10,45},{600,420,100,60,10,45},{700,420,100,60,10,45},
			{0,0,100,60,10,45} ,{100,0,50,60,5,45},{150,0,50,60,5,45},{200,0,50,60,5,45}};
	/**
	 * The first ten labels are the same dot, one per entry of marker_color, so the dot's tint
	 * comes from the colour array rather than the text.
	 */
	private String[] marker_item_str = {"●","●","●","●","●","●","●","●","●","●",
			"板擦","清除","離開",
			"粉筆",	"粗","中","細"};
	/**
	 * Ten ARGB values, each with alpha 0xFF, so every pen colour is fully opaque.
	 */
	private int[] marker_color = {0xFFFF0000,0xFFFF6100,0xFFFFFF00, 0xFF00FF00,0xFF0000FF,0xFF000000, 0xFFFFFFFF,0xFFA020F0,0xFFA0522D, 0xFFFFC0CB};
    
	private int operate_pen_color = Color.BLUE;
	private int operate_pen_size = 12;
	private int operate_blackboard_clear = 0;
	private int operate_background_index = 0;
	private int operate_teach = 0;
	/**
	 * There are 17 rows, equal to operate_word_max. Each row pairs two drawable ids, and row n is
	 * picked by operate_background_index.
	 */
	private int[][] operate_background_pic = {{R.drawable.vowel_pen_a00,R.drawable.vowel_tbl_a00},{R.drawable.vowel_pen_a01,R.drawable.vowel_tbl_a01},
			{R.drawable.vowel_pen_a02,R.drawable.vowel_tbl_a02},{R.drawable.vowel_pen_a03,R.drawable.vowel_tbl_a03},
			{R.drawable.vowel_pen_a04,R.drawable.vowel_tbl_a04},{R.drawable.vowel_pen_a05,R.drawable.vowel_tbl_a05},
			{R.drawable.vowel_pen_a06,R.drawable.vowel_tbl_a06},{R.drawable.vowel_pen_a07,R.drawable.vowel_tbl_a07},
			{R.drawable.vowel_pen_a08,R.drawable.vowel_tbl_a08},{R.drawable.vowel_pen_a09,R.drawable.vowel_tbl_a09},
			{R.drawable.vowel_pen_a10,R.drawable.vowel_tbl_a10},{R.drawable.vowel_pen_a11,R.drawable.vowel_tbl_a11},
			{R.drawable.vowel_pen_a12,R.drawable.vowel_tbl_a12},{R.drawable.vowel_pen_a13,R.drawable.vowel_tbl_a13},
			{R.drawable.vowel_pen_b00,R.drawable.vowel_tbl_b00},{R.drawable.vowel_pen_b01,R.drawable.vowel_tbl_b01},
			{R.drawable.vowel_pen_b02,R.drawable.vowel_tbl_b02}};
	/**
	 * Sized 7, unlike operate_item_pic01 (15) and operate_item01 (31 rows). These three arrays are
	 * indexed separately and do not share one length.
	 */
	private int[] operate_item_light = new int[7];
	private int operate_first_flag = 1;
	private int operate_load_flag = 1;
	private int operate_menu_flag = 0;
	/**
	 * 255 lies past the last index of every item table here (the largest has 38 rows), so this
	 * starting value names no item.
	 */
	private int operate_item_select01 = 255;
	private int operate_fade_in_count = operate_fade_in_count_default;
    private static final int operate_fade_in_count_default = 1;
    private static final int operate_fade_in_count_set = 15;
    private static final int operate_blackboard_up = 139;
	/**
	 * Written as 561 - 160, which gives 401. The chapter board uses the same bottom edge.
	 */
	private static final int operate_blackboard_down = 561 - 160;
	private static final int operate_blackboard_left = 319;
	private static final int operate_blackboard_right = 781;
	private Drawable operate_item_pic01[] = new Drawable[15];
	private int operate_item_set = 0;
	/**
	 * There are 31 rows, one per label in operate_item_str. Rows 0 to 13 sit before the number
	 * buttons, so number n (1 to 17) falls at row 13 + n. For example, "17" is row 30.
	 */
	private int[][] operate_item01 = {{620,60,60,60,12,43},{680,60,60,60,12,43},{740,60,60,60,12,43},
			{300,420,100,60,14,43},{400,420,100,60,14,43},{500,420,100,60,14,43},{600,420,100,60,14,43},{700,420,100,60,14,43},
			{300,60,140,60,25,43},{440,60,60,60,12,43},{500,60,60,60,12,43},{560,60,60,60,12,43},
			{200,400,50,80,7,52},{250,400,50,80,7,52},{0,0,100,80,5,45},{100,0,100,80,5,45},{200,0,100,80,5,45},
			{0,80,100,80,5,45},{100,80,100,80,5,45},{200,80,100,80,5,45},{0,160,100,80,5,45},{100,160,100,80,5,45},{200,160,100,80,5,45},
			{0,240,100,80,5,45},{100,240,100,80,5,45},{200,240,100,80,5,45},{0,320,100,80,5,45},{100,320,100,80,5,45},{200,320,100,80,5,45},
			{0,400,100,80,5,45},{100,400,100,80,5,45}};
	private String[] operate_item_str = {"藍","綠","紅","筆畫","練習","發音","清除","離開",
			"粉  筆","粗","中","細","＜","＞","1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17"};
    /**
     * Matches the 17 background rows, the 17 number labels, and the sizes of vowel_voice and
     * vowel_ex_voc.
     */
    private static final int operate_word_max = 17;
    
	private int explain_blackboard_clear = 0;
	private int explain_background_index = 0;
	private int explain_voice_flag01 = 0;
	private int explain_voice_flag02 = 0;
	/**
	 * There are 17 entries, one per value of explain_background_index, in the same a00 to a13 and
	 * b00 to b02 order as operate_background_pic.
	 */
	private int[] explain_background_pic = {R.drawable.explain_vowel_a00,R.drawable.explain_vowel_a01,
			R.drawable.explain_vowel_a02,R.drawable.explain_vowel_a03,
			R.drawable.explain_vowel_a04,R.drawable.explain_vowel_a05,
			R.drawable.explain_vowel_a06,R.drawable.explain_vowel_a07,
			R.drawable.explain_vowel_a08,R.drawable.explain_vowel_a09,
			R.drawable.explain_vowel_a10,R.drawable.explain_vowel_a11,
			R.drawable.explain_vowel_a12,R.drawable.explain_vowel_a13,
			R.drawable.explain_vowel_b00,R.drawable.explain_vowel_b01,
			R.drawable.explain_vowel_b02};
	private int[] explain_item_light = new int[3];
	private int explain_first_flag = 1;
	private int explain_load_flag = 1;
	private int explain_menu_flag = 0;
	private int explain_item_select01 = 255;
	private int explain_fade_in_count = explain_fade_in_count_default;
    private static final int explain_fade_in_count_default = 1;
    private static final int explain_fade_in_count_set = 15;
	private Drawable explain_item_pic01[] = new Drawable[6];
	private int explain_item_set = 0;
	/**
	 * There are 22 rows, matching explain_item_str. The first explain_normal_item (5) rows are the
	 * three wide buttons and the two arrows, so number n lands at row 4 + n. For example, "1" is
	 * row 5 and "17" is row 21.
	 */
	private int[][] explain_item01 = {{300,420,175,60,34,43},{475,420,175,60,34,43},{650,420,150,60,36,43},
			{200,400,50,80,7,52},{250,400,50,80,7,52},
			{0,0,100,80,5,45},{100,0,100,80,5,45},{200,0,100,80,5,45},
			{0,80,100,80,5,45},{100,80,100,80,5,45},{200,80,100,80,5,45},
			{0,160,100,80,5,45},{100,160,100,80,5,45},{200,160,100,80,5,45},
			{0,240,100,80,5,45},{100,240,100,80,5,45},{200,240,100,80,5,45},
			{0,320,100,80,5,45},{100,320,100,80,5,45},{200,320,100,80,5,45},
			{0,400,100,80,5,45},{100,400,100,80,5,45}};
	private String[] explain_item_str = {"範例一","範例二","離 開",	"＜","＞",
			"1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17"};
    
	/**
	 * Music panel state. The icon addresses start at the _set constants, which lie inside their
	 * limit boxes.
	 */
	private int music_fade_in_count = music_fade_in_count_default;
    private static final int music_fade_in_count_default = 1;
    private static final int music_fade_in_count_set = 15;
    
	private int music_item_count = 0;
	private int music_item_time_record = 0;
	private int music_menu_flag = 0;
	private int music_load_flag = 1;
	private int music_first_flag = 1;
	private int music_item_select01 = 255;
	private int music_enable = 1;
	private int sound_enable = 1;
	private int music_zoom = 0;
	private int sound_zoom = 0;
	private int icon_move_count = 1;
	private int icon_move_time_record = 0;
	/**
	 * music_addr_x_set 510 lies between music_limit_left 80 and music_limit_right 708.
	 * music_addr_y_set 310 equals music_limit_down, so the music icon starts on its lower bound.
	 */
	private int music_addr_x = music_addr_x_set;
	private int music_addr_y = music_addr_y_set;
	/**
	 * sound_addr_x_set 610 lies between 300 and 730. sound_addr_y_set 232 equals sound_limit_down,
	 * so the sound icon also starts on its lower bound.
	 */
	private int sound_addr_x = sound_addr_x_set;
	private int sound_addr_y = sound_addr_y_set;
	private int music_move_x = 10;
	private int music_move_y = 2;
	private int sound_move_x = 20;
	private int sound_move_y = 20;
	private Drawable music_item_pic01[] = new Drawable[3];
	/**
	 * Three 80 by 80 squares at y 390 whose left edges step 100 apart (400, 500, 600), leaving
	 * 20-pixel gaps.
	 */
	private int[][] music_item01 = {{400,390,80,80,37,63},{500,390,80,80,37,63},{600,390,80,80,37,63}};
    private static final int music_limit_up = 250;
	private static final int music_limit_down = 310;
	private static final int music_limit_left = 80;
	private static final int music_limit_right = 708;
	private static final int sound_limit_up = 69;
	private static final int sound_limit_down = 232;
	private static final int sound_limit_left = 300;
	private static final int sound_limit_right = 730;
    private static final int music_addr_x_set = 510;
    private static final int music_addr_y_set = 310;
    private static final int sound_addr_x_set = 610; 
    private static final int sound_addr_y_set = 232;
    private static final int music_pic_x = 60;
	private static final int music_pic_y = 60;
	private static final int sound_pic_x = 60;
	private static final int sound_pic_y = 60;
    
	/**
	 * Exit-dialog state. Its select, pictures and item rows are set in the constructor rather than
	 * here.
	 */
	private int game_exit_fade_in_count = game_exit_fade_in_count_default;
	private int game_exit_flag = 0;
	private int game_exit_load_flag = 1;
	private int game_exit_first_flag = 1;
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
	/**
	 * chapter_menu_flag is the only chapter field given its value at declaration. The other
	 * chapter fields keep Java defaults until the constructor runs.
	 */
	private int chapter_menu_flag = 0;
    private int chapter_item_select01;
    private int chapter_fade_in_count;
	private static final int chapter_fade_in_count_default = 1;
	private static final int chapter_fade_in_count_set = 15;
    /**
     * Same board box as the vowel stroke page: x 319 to 781, and y 139 to 401.
     */
    private static final int chapter_blackboard_up = 139;
	private static final int chapter_blackboard_down = 561 - 160;
	private static final int chapter_blackboard_left = 319;
	private static final int chapter_blackboard_right = 781; 
    private Drawable[] chapter_item_pic01;
    private int chapter_item_set;
    private int[][] chapter_item01;
    private String[] chapter_item_str;
    private int chapter_voice_flag01;
    /**
     * Matches the 24 chapter background rows, the 24 illustration backgrounds, and the first
     * dimension of consonant_ex_voc.
     */
    private static final int chapter_word_max = 24;
    
    private Drawable white_color_pic01;
    private Drawable white_color_pic02;
    private Drawable yellow_color_pic01;
    private Drawable green_color_pic01;
    private Drawable sound_pic01;
    private Drawable music_pic01;
    private Drawable forbid_pic01;
     
	private int word_color01 = 5;
	private int word_color02 = 5;
	private int word_color_step = 5;
    
    /**
     * Sized by operate_word_max, which explain_word_max equals. Raising explain_word_max alone
     * would let indexing go past their end.
     */
    private Drawable[] vowel_yellow_pic = new Drawable[operate_word_max];
    private Drawable[] vowel_pink_pic = new Drawable[operate_word_max];
	private Drawable consonant_yellow_pic[] = new Drawable[28];
	private Drawable consonant_pink_pic[] = new Drawable[28];
	private Drawable consonant_yellow_pic02[] = new Drawable[4];
	private Drawable consonant_pink_pic02[] = new Drawable[4];
    private int[] vowel_voice = new int[operate_word_max];
	private int[] consonant_voice = new int[28];
	private int[] consonant_voice02 = new int[4];
	private int[] en_word_voc = new int[26];
	private int[] consonant_type = new int[2];
	/**
	 * Rows follow the 24 consonant pages and rows of vowel_ex_voc follow the 17 vowel pages. Each
	 * row has four int slots, zero until filled.
	 */
	private int[][] consonant_ex_voc = new int[chapter_word_max][4];
	private int[][] vowel_ex_voc = new int[operate_word_max][4];
	/**
	 * There are 34 rows, twice operate_word_max, giving two rows for each of the 17 vowel pages.
	 * Rows vary in length from two to six values, and each value lies between 0 and 25, the index
	 * range of the 26-entry en_word_voc.
	 */
	private int[][] vowel_ex_en =
		{{4,0,19},{12,4},{8,19},{7,0,15,15,24},{2,0,10,4},{12,0,24},{4,6,6},{15,4,13},
			{0,13,19},{2,0,19},{19,14,15},{7,14,19},{14,15,4,13},{7,14,12,4},{14,5,5,8,2,4},
			{3,14,6},{12,14,14,13},{22,7,14},{11,14,14,10},{6,14,14,3},{20,15},{1,20,18},
			{20,18},{18,14,5,0},{14,21,4,17},{11,0,24,4,17},{7,4,17},{1,8,17,3},{8,2,4},
			{17,8,6,7,19},{14,20,19},{13,14,22},{1,14,24},{19,14,24}};	
	/**
	 * There are 48 rows, twice chapter_word_max, giving two rows for each of the 24 consonant
	 * pages. As with vowel_ex_en, the rows are ragged and each value lies between 0 and 25.
	 */
	private int[][] consonant_ex_en =
		{{15,4,19},{7,14,15,4},{19,4,13},{11,4,19},{10,4,24},{3,20,2,10},{5,0,19},{11,8,5,4},{18,4,4},{17,8,2,4},{19,7,8,13},
			{19,14,14,19,7},{18,7,4},{5,8,18,7},{2,7,8,11,3},{22,0,19,2,7},{7,4},{7,4,17,4},{1,14,14,10},{2,17,0,1},{3,14},{2,14,11,3},
			{6,8,17,11},{1,0,6},{21,8,4,22},{3,8,21,4},{25,14,14},{18,8,25,4},{19,7,4,24},{2,11,14,19,7,4},{0,18,8,0,13},{12,4,0,18,20,17,4},
			{9,14,1},{15,0,6,4},{18,8,13,6},{3,17,8,13,10},{24,4,18},{24,4,0,17},{22,4},{18,22,8,12},{11,8,14,13},
			{1,4,11,11},{17,4,3},{1,4,0,17},{12,8,11,10},{5,0,17,12},{13,8,6,7,19},{22,8,13}};	

    private static final int ad_height = 50;
    /**
     * Count of leading non-number entries in explain_item01 and explain_item_str: the two example
     * buttons, the leave button, and the two arrows.
     */
    private static final int explain_normal_item = 5;
    /**
     * Equal to operate_word_max. The vowel picture arrays are sized from that constant, so the two
     * must stay equal.
     */
    private static final int explain_word_max = 17;
    
    private int illustration_blackboard_clear;
    private int illustration_background_index;
    private int illustration_voice_flag01;
    private int illustration_voice_flag02;
    private int[] illustration_background_pic;
    private int[] illustration_item_light;
    private int illustration_first_flag;
    private int illustration_load_flag;
	private int illustration_menu_flag = 0;
    private int illustration_item_select01;
    private int illustration_fade_in_count;
    private Drawable[] illustration_item_pic01;
    private int illustration_item_set;
    private int[][] illustration_item01;
    private String[] illustration_item_str;
    private static final int illustration_fade_in_count_default = 1;
    private static final int illustration_fade_in_count_set = 15;
    /**
     * Same role as explain_normal_item, but for the consonant example rows. Number n (1 to 24)
     * therefore sits at row 4 + n.
     */
    private static final int illustration_normal_item = 5;
    private static final int illustration_word_max = 24;
    
	/**
	 * Starts at 320 by 240, not the fixed 800 by 480 layout. The ratios start at 1, meaning no
	 * scaling until they are recomputed.
	 */
	public int screen_width = 320;
	public int screen_height = 240;
    
	public int final_width = 0;
	public int final_height = 0;
    
	public int screen_left = 0;
	public int screen_right = 0;
   
	public int pic_flag = 1;
	public int ad_top01 = 50;
    
	public int touch_flag01 =  0;
	public int background_limpid_flag01 = 0;
    
	public double width_ratio =1;
	public double height_ratio = 1;
	public double common_ratio = 1;
    
	public int x_cursor_temp = 0;
	public int y_cursor_temp = 0;
    
    /*****light item start option*****/
	private Drawable start_item_pic01[] = new Drawable[8];
	/**
	 * Eight 200 by 80 tiles in two rows of four. The rows sit at y 320 and y 400, so the second
	 * row ends at 480, and x steps 0, 200, 400, 600 to fill the 800 width.
	 */
	private int[][] start_item01 = {{0,320,200,80,36,53},{200,320,200,80,36,53},{400,320,200,80,36,53},{600,320,200,80,36,53},{0,400,200,80,36,53},{200,400,200,80,36,53},{400,400,200,80,36,53},{600,400,200,80,36,53}}; 
	/**
	 * Eight labels, one per row of start_item01 and per slot of start_item_pic01.
	 */
	private String start_item_str[] = {"母音筆畫","子音筆畫","母音範例","子音範例","小小畫家","好康推薦","音樂音效","離開學堂"};
	private int start_light_item[] = new int[1];
	/**
	 * Sizes itself from touchxy_max (255), declared below. This is legal because that constant is
	 * inlined at compile time. The result is 255 rows of six zeroed ints.
	 */
	private int[][] touchxy = new int[touchxy_max][6];

	private int fade_max = 255;
	/**
	 * The start menu flag begins raised, so the activity opens on the start menu. onKeyDown relies
	 * on this flag to choose between showing the exit dialog and returning to the menu.
	 */
	private int start_menu_flag = 1;
	private int start_first_flag = 1;
	private int start_item_select01 = 255;
	private int start_fade_in_count = start_fade_in_count_default;
    private static final int start_fade_in_count_default = 1;
    private static final int start_fade_in_count_set = 15;
    private static final int touchxy_max = 255;
	public int get_value = 0;
	public int pointer_max = 3;
	public int position_x1 = 10;
	public int position_y1 = 20;
	public int position_x2 = 70;
	public int position_y2 = 20;
	public int pointerCount = 0;
	public int clear_screen = 1;
	public int touch_up = 0;
	public int touch_down = 0;
	public int touch_count = 0;
    
    /*****light item end option*****/
        
	public int arrow01_x = 10;
	public int arrow01_y = 380;
    
	public int arrow01_x_shift = 10;
	public int arrow01_y_shift = 20;
    
	public int arrow01_w = 50;
	public int arrow01_h = 100;
    
	public int arrow01_w_scale = 2;
	public int arrow01_h_scale = 2;

	public int arrow01_degree = 0;
	public int arrow01_degree_shift = 5;
    
	public int item_touch_flag01 = 0;
	public int action_first_flag = 1;
	public int item_touch_x = 0;
	public int item_touch_y = 0;
    
    /*****recommend item start option*****/
	private Drawable recommend_item_pic01[] = new Drawable[14];
	/**
	 * There are 14 rows. Ten 160 by 48 rows stack down x 0 from y 0 to 432, ending at 480. The
	 * other four sit along y 420 with widths 200, 160, 160 and 120, ending at 800.
	 */
	private int[][] recommend_item01 = {{0,0,160,48,15,35},{0,48,160,48,15,35},{0,96,160,48,15,35},{0,144,160,48,15,35},{0,192,160,48,15,35},{0,240,160,48,15,35},{0,288,160,48,15,35},{0,336,160,48,15,35},{0,384,160,48,15,35},{0,432,160,48,15,35},
			{160,420,200,60,15,41},{360,420,160,60,15,41},{520,420,160,60,15,41},{680,420,120,60,15,41}}; 
	private String[] recommend_item_str = {"幼 教 類","注 音 類","英 文 類","數 學 類","日 文 類","遊 戲 類","基 測 類","練 習 簿","著 色 本","其 他 類","感 謝 支 持","上 一 個","下 一 個","退  出"};
	/**
	 * recommend_game_name and software_url hold 55 entries each, so the same index can reach both.
	 */
	private String[] recommend_game_name = {"動  物  小  學  堂", "水  果  小  學  堂", "123 數 字 小 學 堂", "123 數 數 小 學 堂", "時  鐘  小  學  堂", "顏  色  小  學  堂", "形  狀  小  學  堂", "注音符號小學堂",
			"注音學堂《發音篇》", "注音學堂《遊樂篇》", "ABC英文字母小學堂 - 基礎篇", "ABC英文字母小學堂 - 遊樂篇", "ABC英文字母小學堂-書寫體篇", "KK 音標小學堂", "KK 音標小學堂《發音篇》",
			"KK 音標小學堂《範例篇》", "英文數字小學堂", "英文序數小學堂", "九九乘法小學堂", "加  法  小  學  堂", "減  法  小  學  堂", "乘  法  小  學  堂", "除  法  小  學  堂", "四則運算小學堂",
			"分數小學堂《基礎篇》", "分數小學堂《進階篇》", "分數加法小學堂", "分數減法小學堂", "分數乘法小學堂", "分數除法小學堂", "五十音小學堂《平假名篇》", "五十音小學堂《片假名篇》",
			"黃色小鴨遊台灣", "黃色小鴨火山危機", "三國志《草船借箭》", "聖誕拼圖遊樂園", "動物拼圖遊樂園", "水果拼圖遊樂園", "ABC 英文字母順序排列比賽", "101國中基測國文科", "101國中基測英語科",
			"101國中基測數學科", "101國中基測社會科", "101國中基測自然科", "注音符號練習簿", "ABC英文字母練習簿", "日文五十音練習簿", "123數字練習簿", "一二三中文數字練習簿", "壹貳參中文大寫數字練習簿",
			"動物著色本", "注音符號著色本", "兩岸用語小學堂《3C篇》", "兩岸用語小學堂《飲食篇》", "兩岸用語小學堂《購物篇》"};
	private String[] software_url ={"https://play.google.com/store/apps/details?id=com.free.animal.school.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.fruit.school.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.number2word.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.count123.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.clock.time.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.color.identify.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.shape.identify.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.mps.word.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.mps.pronounce.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.mps.game.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.abc.word.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.abc.arrange.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.abc.script.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.kk.phonetic.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.kk.pronounce.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.kk.example.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.en2number.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.en2ordinal.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.mul99tab.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.add123.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.sub123.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.mul123.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.div123.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.four.arithmetic.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.fraction.base.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.fraction.advanced.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.fraction.add.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.fraction.sub.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.fraction.mul.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.fraction.div.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.jp.hiragana.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.jp.katakana.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.duck2taiwan.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.duck2collect.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.arrow2ship.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.xmas.jigsaw.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.animal.jigsaw.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.fruit.jigsaw.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.abc.jigsaw.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.test2chinese101.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.test2english101.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.test2math101.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.test2society101.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.test2nature101.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.ex.mpsbook.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.ex.enbook.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.ex.jpbook.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.ex.numberbook.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.ex.cht123book.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.ex.big123book.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.ex.coloration.animal.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.ex.coloration.mps.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.diff.strait3c.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.diff.straitfood.cht.v1",
			"https://play.google.com/store/apps/details?id=com.free.diff.straitshopping.cht.v1"};
	private int recommend_item_select01 = 255;
    /*****recommend item end option*****/

	public double distance01 = 0;
    
	/**
	 * Grid cells start as 80 by 80 squares, both in position and size.
	 */
	public int grid_x = 80;
	public int grid_y = 80;
	public int gridx_size = 80;
	public int gridy_size = 80;
    
    /**
     * Reference layout size. Every item table's coordinates are written against this 800 by 480
     * space.
     */
    private static final int fix_screen_width = 800;
    private static final int fix_screen_height = 480;
    
	private int recommend_fade_in_count = recommend_fade_in_count_default;
    private static final int recommend_fade_in_count_default = 1;
    private static final int recommend_fade_in_count_set = 15;
	private int recommend_first_flag = 1;
	private int recommend_load_flag = 1;
	private int recommend_table_select = 0;
	private int recommend_item_touch_flag = 0;
	private int recommend_menu_flag = 0;
	/**
	 * Two slots, unlike the single slot of start_light_item.
	 */
	private int[] recommend_light_item = new int[2];

	public int h = 0;
    
    /*****game menu start option*****/
    private MediaPlayer music_mp01;
    /**
     * Both audio objects are set to null again in the constructor. Anything that uses them has to
     * check for null or create them first.
     */
    private SoundPool sound_pool01;
    private int touch_sound01;
    private int touch_sound02;
    /**
     * The constructor allocates this with 14 zeroed slots.
     */
    private int [] score_obtain_max01;
    /*****game menu end option*****/
    
    private AdView mAdView;
 
	private int random_function = 0;
    
    private int time_count01;
	private int time_state;
	private int time_alarm;
	private int time_vary_sec;
	private int time_vary_70ms;
	private int time_vary_100ms;
	/**
	 * Four separate timers. Each runs on its own thread and is cancelled on its own in onDestroy,
	 * since the constructor makes them only once.
	 */
	Timer timer01;
	Timer timer02;
	Timer timer03;
	Timer timer04;
	
	public int getAction_value;

	/**
	 * Finishes the per-screen defaults that are not set at declaration, and creates the four
	 * timers. Only drawable ids are used here, which are compile-time ints from R, so nothing
	 * needs a Context before onCreate.
	 */
	public KMOActivity() {
		game_exit_item_select01 = 255;
		game_exit_item_pic01 = new Drawable[2];
		// Two 80 by 80 squares at x 600, at y 220 and y 310, which leaves a 10-pixel gap between
		// them.
		game_exit_item01 = new int[][]{{600,220,80,80,37,63},{600,310,80,80,37,63}};
		
		glisten_time_count = 0;
		glisten_time_record = 0;
		
		chapter_pen_color = Color.BLUE;
		chapter_pen_size = 12;
		chapter_blackboard_clear = 0;
		chapter_background_index = 0;
		chapter_teach = 0;
		
		// There are 24 rows, equal to chapter_word_max. Each pairs two drawable ids and is chosen
		// by chapter_background_index.
		chapter_background_pic = new int[][]{{R.drawable.consonant_pen_a00,R.drawable.consonant_tbl_a00},{R.drawable.consonant_pen_a01,R.drawable.consonant_tbl_a01},
				{R.drawable.consonant_pen_a02,R.drawable.consonant_tbl_a02},{R.drawable.consonant_pen_a03,R.drawable.consonant_tbl_a03},
				{R.drawable.consonant_pen_a04,R.drawable.consonant_tbl_a04},{R.drawable.consonant_pen_a05,R.drawable.consonant_tbl_a05},
				{R.drawable.consonant_pen_a06,R.drawable.consonant_tbl_a06},{R.drawable.consonant_pen_a07,R.drawable.consonant_tbl_a07},
				{R.drawable.consonant_pen_a08,R.drawable.consonant_tbl_a08},{R.drawable.consonant_pen_b00,R.drawable.consonant_tbl_b00},
				{R.drawable.consonant_pen_b01,R.drawable.consonant_tbl_b01},{R.drawable.consonant_pen_b02,R.drawable.consonant_tbl_b02},
				{R.drawable.consonant_pen_b03,R.drawable.consonant_tbl_b03},{R.drawable.consonant_pen_b04,R.drawable.consonant_tbl_b04},
				{R.drawable.consonant_pen_b05,R.drawable.consonant_tbl_b05},{R.drawable.consonant_pen_b06,R.drawable.consonant_tbl_b06},
				{R.drawable.consonant_pen_b07,R.drawable.consonant_tbl_b07},{R.drawable.consonant_pen_b08,R.drawable.consonant_tbl_b08},
				{R.drawable.consonant_pen_b09,R.drawable.consonant_tbl_b09},{R.drawable.consonant_pen_b10,R.drawable.consonant_tbl_b10},
				{R.drawable.consonant_pen_b11,R.drawable.consonant_tbl_b11},{R.drawable.consonant_pen_b12,R.drawable.consonant_tbl_b12},
				{R.drawable.consonant_pen_b13,R.drawable.consonant_tbl_b13},{R.drawable.consonant_pen_b14,R.drawable.consonant_tbl_b14}};
		
		chapter_item_light = new int[7];
		
		chapter_first_flag = 1;
		chapter_load_flag = 1;
		chapter_item_select01 = 255;
		chapter_fade_in_count = chapter_fade_in_count_default;
		
		chapter_item_pic01 = new Drawable[15];
		chapter_item_set = 0;
		
		// There are 38 rows, matching chapter_item_str. Rows 0 to 13 precede the number grid, so
		// number n (1 to 24) is row 13 + n. The grid is three columns of 100 by 60 from y 0 to y
		// 420.
		chapter_item01 = new int[][]{{620,60,60,60,12,43},{680,60,60,60,12,43},{740,60,60,60,12,43},
				{300,420,100,60,14,43},{400,420,100,60,14,43},{500,420,100,60,14,43},{600,420,100,60,14,43},{700,420,100,60,14,43},
				{300,60,140,60,25,43},{440,60,60,60,12,43},{500,60,60,60,12,43},{560,60,60,60,12,43},
				{300,0,70,60,17,42},{370,0,70,60,17,42},{0,0,100,60,5,45},{100,0,100,60,5,45},{200,0,100,60,5,45},
				{0,60,100,60,5,45},{100,60,100,60,5,45},{200,60,100,60,5,45},{0,120,100,60,5,45},{100,120,100,60,5,45},{200,120,100,60,5,45},
				{0,180,100,60,5,45},{100,180,100,60,5,45},{200,180,100,60,5,45},{0,240,100,60,5,45},{100,240,100,60,5,45},{200,240,100,60,5,45},
				{0,300,100,60,5,45},{100,300,100,60,5,45},{200,300,100,60,5,45},{0,360,100,60,5,45},{100,360,100,60,5,45},{200,360,100,60,5,45},
				{0,420,100,60,5,45},{100,420,100,60,5,45},{200,420,100,60,5,45}};
		
		chapter_item_str = new String[]{"藍","綠","紅","筆畫","練習","發音","清除","離開",
				"粉  筆","粗","中","細","＜","＞","1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","18","19","20","21","22","23","24"};
		
		illustration_blackboard_clear = 0;
		illustration_background_index = 0;
		illustration_voice_flag01 = 0;
		illustration_voice_flag02 = 0;
		illustration_background_pic = new int[]{R.drawable.illustration_consonant_a00,
				R.drawable.illustration_consonant_a01,
				R.drawable.illustration_consonant_a02,
				R.drawable.illustration_consonant_a03,
				R.drawable.illustration_consonant_a04,
				R.drawable.illustration_consonant_a05,
				R.drawable.illustration_consonant_a06,
				R.drawable.illustration_consonant_a07,
				R.drawable.illustration_consonant_a08,
				R.drawable.illustration_consonant_b00,
				R.drawable.illustration_consonant_b01,
				R.drawable.illustration_consonant_b02,
				R.drawable.illustration_consonant_b03,
				R.drawable.illustration_consonant_b04,
				R.drawable.illustration_consonant_b05,
				R.drawable.illustration_consonant_b06,
				R.drawable.illustration_consonant_b07,
				R.drawable.illustration_consonant_b08,
				R.drawable.illustration_consonant_b09,
				R.drawable.illustration_consonant_b10,
				R.drawable.illustration_consonant_b11,
				R.drawable.illustration_consonant_b12,
				R.drawable.illustration_consonant_b13,
				R.drawable.illustration_consonant_b14};
		
		illustration_item_light = new int[3];
		
		illustration_first_flag = 1;
		illustration_load_flag = 1;
		illustration_item_select01 = 255;
		illustration_fade_in_count = illustration_fade_in_count_default;
		
		illustration_item_pic01 = new Drawable[6];
		illustration_item_set = 0;
		
		// There are 29 rows, matching illustration_item_str. The three wide buttons (145, 145 and
		// 110 wide from x 400) end at 800, and the two arrows follow. Numbers 1 to 24 then fill a
		// three-column grid.
		illustration_item01 = new int[][]{{400,420,145,60,19,43},{545,420,145,60,19,43},{690,420,110,60,15,43},
				{300,420,50,60,8,42},{350,420,50,60,8,42},
				{0,0,100,60,5,45},{100,0,100,60,5,45},{200,0,100,60,5,45},
				{0,60,100,60,5,45},{100,60,100,60,5,45},{200,60,100,60,5,45},
				{0,120,100,60,5,45},{100,120,100,60,5,45},{200,120,100,60,5,45},
				{0,180,100,60,5,45},{100,180,100,60,5,45},{200,180,100,60,5,45},
				{0,240,100,60,5,45},{100,240,100,60,5,45},{200,240,100,60,5,45},
				{0,300,100,60,5,45},{100,300,100,60,5,45},{200,300,100,60,5,45},
				{0,360,100,60,5,45},{100,360,100,60,5,45},{200,360,100,60,5,45},
				{0,420,100,60,5,45},{100,420,100,60,5,45},{200,420,100,60,5,45}};
		
		illustration_item_str = new String[]{"範例一","範例二","離 開",	"＜","＞",
				"1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","18","19","20","21","22","23","24"};
		
		music_mp01 = null;
		sound_pool01 = null;
		touch_sound01 = 0;
		touch_sound02 = 0;
		score_obtain_max01 = new int[14];
		// The countdown starts at 60, with every sub-second counter at zero.
		time_count01 = 60;
		time_state = 1;
		time_alarm = 0;
		time_vary_sec = 0;
		time_vary_70ms = 0;
		time_vary_100ms = 0;
		
		// Passing true makes each timer thread a daemon, so a timer left running does not keep the
		// process alive. Each Timer starts its thread when constructed, even with nothing
		// scheduled.
		timer01 = new Timer(true); 
		timer02 = new Timer(true);
		timer03 = new Timer(true);
		timer04 = new Timer(true);
	}
	
	// Back on the start menu opens the exit dialog; back or menu elsewhere returns to the start menu.
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every other key goes to the default handling, so only these two keys are taken over
		// here.
		if (keyCode != KeyEvent.KEYCODE_BACK && keyCode != KeyEvent.KEYCODE_MENU) {
			return super.onKeyDown(keyCode, event);
		}
		if (start_menu_flag == 1 && keyCode == KeyEvent.KEYCODE_BACK) {
			// The exit dialog's fade counter and first flag return to their starting values each
			// time it opens, and the start menu flag drops so a second back press takes the other
			// branch.
			game_exit_fade_in_count = game_exit_fade_in_count_default;
			game_exit_flag = 1;
			game_exit_first_flag = 1;
			start_menu_flag = 0;
		} else if (start_menu_flag == 0) {
			// All eight screen flags are cleared, so whichever screen was open, only the start
			// menu stays raised. Its fade counter and first flag are reset as well.
			operate_menu_flag = 0;
			chapter_menu_flag = 0;
			music_menu_flag = 0;
			game_exit_flag = 0;
			marker_menu_flag = 0;
			recommend_menu_flag = 0;
			explain_menu_flag = 0;
			illustration_menu_flag = 0;
			start_fade_in_count = start_fade_in_count_default;
			start_menu_flag = 1;
			start_first_flag = 1;
		}
		// Runs on all three paths, including the swallowed menu press on the start menu.
		touch_flag01 = 0;
		// Returning true consumes the key, which stops the default back action from closing the
		// activity. Menu pressed on the start menu matches neither branch and is swallowed, leaving
		// the screen as it is.
		return true;
	}
	
	@Override
	protected void onDestroy() {
		// cancel discards every scheduled task and ends each timer's thread. A cancelled Timer
		// cannot take new tasks, which is acceptable here because a recreated activity builds
		// fresh timers in its own constructor.
		timer01.cancel();
		timer02.cancel();
		timer03.cancel();
		timer04.cancel();
		// The superclass call comes after the timers stop, so no timer task is still being
		// scheduled when the activity finishes tearing down.
		super.onDestroy();
	}
}
