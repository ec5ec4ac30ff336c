/*
 * Runs a start screen that, on request, plays a bundled music track and starts a set of view
 * animations while a timer swaps images and toggles a view's height at fixed moments. onCreate
 * reads the saved background index, picks one of two animation sets by screen width, and connects
 * three buttons to one click handler. The start button resets everything, restarts the music,
 * launches the animations, records the start time and begins a repeating 200 ms check that reacts
 * to how much time has passed. A background button cycles and saves the background index, and a
 * third opens the system live-wallpaper chooser.
 */
package com.lanridex;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class main extends Activity {
	
	/**
	 * Name of the private SharedPreferences file; onCreate and the background button both open it
	 * by this name.
	 */
	public static final String SETTING_INFO = "setting_infos"; 
	/**
	 * Key under which the background index is stored as a string, read back with getString and
	 * parsed with Integer.valueOf.
	 */
	public static final String BACKGROUNDNO = "background";
	/**
	 * Public static, so they hold the last values onCreate measured for as long as the class stays
	 * loaded.
	 */
	public static int screenWidth =0;
	public static int screenHeight =0;
	/**
	 * Replaced on each start press by playXia, which first releases whatever player is held here,
	 * including the empty one onCreate creates.
	 */
	public MediaPlayer mMediaPlayer = null; 
    private Button startbtn = null;
    private Button backgroundbtn = null;
    private Button setwpbtn = null;
    private String backgroundnostr = null;
    /**
     * Index into backgroundimages, cycled through 0..7 by the background button.
     */
    private int backgroundno= 0 ;
    private RelativeLayout backgroundlayout = null;
	/**
	 * Filled once in onCreate from the action03 set on screens narrower than 720 pixels, or the
	 * action07 set otherwise. Fill-after keeps each view at its final animated position.
	 */
	private Animation action00 = null;
	private Animation action01 = null;
	private Animation action02 = null;
	private Animation action03 = null;
	private Animation action04 = null;
	private Animation action05 = null;
	private Animation action06 = null;
	// 煙幕球
	private ImageView ball01 =null;
	// 包包
	private ImageView android =null;
	// 棉花糖
	private ImageView ball02 = null;
	//奇異恩典
	private ImageView ball03 = null;
	//JB
	private ImageView ball04 = null;
	//炸彈
	private ImageView ball05 = null;
	//餃子
	private ImageView ball06 = null;
	//小房子
	private ImageView ball07 = null; 
	/**
	 * Wall-clock time of the latest start press; the runnable measures elapsed time from it.
	 */
	private long starttime = 0;
    //定義Handle
    private Handler handler;
    //定義Runnable
    private Runnable runnable;
    private AdView adView = null;
	
	/**
	 * Eight entries, so the saved index must stay within 0..7.
	 */
	private int[] backgroundimages =new int[]{R.drawable.background1,R.drawable.background2,R.drawable.background3,R.drawable.background4
											,R.drawable.background5,R.drawable.background6,R.drawable.background7,R.drawable.background8};
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main); 
        SharedPreferences settings = this.getSharedPreferences(SETTING_INFO, MODE_PRIVATE);
        backgroundnostr = settings.getString(BACKGROUNDNO, "0");
        backgroundno = Integer.valueOf(backgroundnostr);
    	// Stored in the static fields; the width chooses which animation set is loaded below.
    	screenWidth = main.this.getWindow().getWindowManager().getDefaultDisplay().getWidth();
    	screenHeight = main.this.getWindow().getWindowManager().getDefaultDisplay().getHeight();
		mMediaPlayer = new MediaPlayer();
		startbtn = findViewById(R.id.startbtn);
		backgroundbtn = findViewById(R.id.backgroundbtn);
		setwpbtn = findViewById(R.id.setwpbtn);
		ball01 = findViewById(R.id.ball01);
		ball02 = findViewById(R.id.ball02);
		ball03 = findViewById(R.id.ball03);
		ball04 = findViewById(R.id.ball04);
		ball05 = findViewById(R.id.ball05);
		ball06 = findViewById(R.id.ball06);
		ball07 = findViewById(R.id.ball07);
		android = findViewById(R.id.android);
		backgroundlayout = this.findViewById(R.id.backgroundlayout);
		// Shows the saved background at once, before any button is pressed.
		backgroundlayout.setBackgroundResource(backgroundimages[backgroundno]);
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");

        // 設定一般應用程式區塊
        LinearLayout layout = findViewById(R.id.admainLayout);
        layout.addView(adView);
        // 開始廣告的請求
        adView.loadAd(new AdRequest());
		// For example, a width of 480 gives action01 = action03_2, and a width of 1080 gives
		// action01 = action07_2.
		if(screenWidth<720){
	    	action01 = AnimationUtils.loadAnimation(this, R.anim.action03_2);
	    	action01.setFillAfter(true);
	    	action02 = AnimationUtils.loadAnimation(this, R.anim.action03_3);
	    	action02.setFillAfter(true);
	    	action03 = AnimationUtils.loadAnimation(this, R.anim.action03_4);
	    	action03.setFillAfter(true);
	    	action04 = AnimationUtils.loadAnimation(this, R.anim.action03_7);
	    	action04.setFillAfter(true);
	    	action05 = AnimationUtils.loadAnimation(this, R.anim.action03_5);
	    	action05.setFillAfter(true);
	    	action06 = AnimationUtils.loadAnimation(this, R.anim.action03_6);
	    	action06.setFillAfter(true);
	    	action00 = AnimationUtils.loadAnimation(this, R.anim.action03_1);
	    	action00.setFillAfter(true);
		}else{
	    	action01 = AnimationUtils.loadAnimation(this, R.anim.action07_2);
	    	action01.setFillAfter(true);
	    	action02 = AnimationUtils.loadAnimation(this, R.anim.action07_3);
	    	action02.setFillAfter(true);
	    	action03 = AnimationUtils.loadAnimation(this, R.anim.action07_4);
	    	action03.setFillAfter(true);
	    	action04 = AnimationUtils.loadAnimation(this, R.anim.action07_7);
	    	action04.setFillAfter(true);
	    	action05 = AnimationUtils.loadAnimation(this, R.anim.action07_5);
	    	action05.setFillAfter(true);
	    	action06 = AnimationUtils.loadAnimation(this, R.anim.action07_6);
	    	action06.setFillAfter(true);
	    	action00 = AnimationUtils.loadAnimation(this, R.anim.action07_1);
	    	action00.setFillAfter(true);
		}
		// One listener serves all three buttons and tells them apart by view id.
		View.OnClickListener vhandler =new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				switch (v.getId()){
					case R.id.setwpbtn:
			            Intent intent = new Intent(); 
			            //系統設定
			            intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
			            main.this.startActivity(intent);
			            break;
					case R.id.startbtn:
						// Drops any pending tick from an earlier run so that only one timing loop
						// runs. handler is assigned later in onCreate, but clicks arrive only
						// after onCreate returns.
						handler.removeCallbacks(runnable);
						//關閉全部動畫
						ball01.clearAnimation();
						ball02.clearAnimation();
						ball03.clearAnimation();
						ball04.clearAnimation();
						ball05.clearAnimation();
						ball06.clearAnimation();
						android.clearAnimation();
				    	ball07.clearAnimation();
						playXia();
						ball01.startAnimation(action01);
						ball02.startAnimation(action02);
						ball03.startAnimation(action03);
						ball04.startAnimation(action04);
				    	// ball07 receives the same Animation instance as ball04.
				    	ball07.startAnimation(action04);
						ball05.startAnimation(action05);
						ball06.startAnimation(action06);
						android.startAnimation(action00);
						starttime = System.currentTimeMillis();
						// The first tick comes 250 ms after the press. After that, each tick
						// reposts itself 200 ms later.
						handler.postDelayed(runnable, 250);
						break;
					case R.id.backgroundbtn:
						// Wraps from 7 back to 0, so eight presses return to the starting
						// background.
						if(backgroundno<7)
							backgroundno = backgroundno +1;
						else
							backgroundno = 0;
						backgroundlayout.setBackgroundResource(backgroundimages[backgroundno]);
			            SharedPreferences settings = main.this.getSharedPreferences(SETTING_INFO, MODE_PRIVATE);
			            // Saved as a string to match the getString read in onCreate. commit writes
			            // synchronously.
			            settings.edit().putString(BACKGROUNDNO, backgroundno+"").commit();
					break;
				}
			}
        };
        setwpbtn.setOnClickListener(vhandler);
        startbtn.setOnClickListener(vhandler);
        backgroundbtn.setOnClickListener(vhandler);
        //初始Handle
        handler = new Handler();
        // Each tick compares elapsed time with fixed windows and only changes views inside them.
        // The & operator evaluates both comparisons, which gives the same result here as &&. All
        // bounds are exclusive, so an elapsed time of exactly 18200 matches neither of the first
        // two windows.
        runnable = new Runnable() {
            @Override
            public void run() {
            	long nowtime  = System.currentTimeMillis();
            	// Example: 18000 ms after the press, 18000 > 17800 and 18000 < 18200, so ball04
            	// shows jbean2. From 18200 to 18600 it is set back to jbean.
            	if(nowtime-starttime>17800&nowtime-starttime<18200){
            		ball04.setImageResource(R.drawable.jbean2);
            	}
            	if(nowtime-starttime>18200&nowtime-starttime<18600){
            		ball04.setImageResource(R.drawable.jbean);
            	}
            	// From 23800 to 25200 ms, ball07's height alternates between wrap-content and 0 at
            	// roughly 200 to 400 ms steps, showing and hiding it. The first window is only 200
            	// ms wide, so about one tick lands in it.
            	if(nowtime-starttime>23800&nowtime-starttime<24000){
                	ViewGroup.LayoutParams linearParams =ball07.getLayoutParams(); //取控件当前的布局参数
                    linearParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 控件的高设成自适应
                    ball07.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
            	}
            	if(nowtime-starttime>24000&nowtime-starttime<24400){
                	ViewGroup.LayoutParams linearParams =ball07.getLayoutParams(); //取控件当前的布局参数
                    linearParams.height = 0;// 控件的高强制设成0
                    ball07.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
            	}
            	if(nowtime-starttime>24400&nowtime-starttime<24800){
                	ViewGroup.LayoutParams linearParams =ball07.getLayoutParams(); //取控件当前的布局参数
                    linearParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 控件的高设成自适应
                    ball07.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
            	}
            	
            	if(nowtime-starttime>24800&nowtime-starttime<25200){
                	ViewGroup.LayoutParams linearParams =ball07.getLayoutParams(); //取控件当前的布局参数
                    linearParams.height = 0;// 控件的高强制设成0
                    ball07.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
            	}
            	
            	// A second image swap, to jbean3 and then back to jbean, running from 29800 to
            	// 30600 ms.
            	if(nowtime-starttime>29800&nowtime-starttime<30200){
            		ball04.setImageResource(R.drawable.jbean3);
            	}
            	if(nowtime-starttime>30200&nowtime-starttime<30600){
            		ball04.setImageResource(R.drawable.jbean);
            	}
                // The loop reposts itself every 200 ms with no end time, until the start button
                // handler or onDestroy removes it.
                handler.postDelayed(this, 200);
            }
        };
        }
    
    /**
     * Releases any current player, then creates and starts a new one from the raw music resource.
     * The completion listeners replay the track twice more, so it plays three times in total. The
     * innermost replay registers no listener.
     */
    private void playXia() {
    	//MediaPlayer走完一次會被RELEASE 要重新選檔
		if (mMediaPlayer != null) {
			if (mMediaPlayer.isPlaying()) {
				mMediaPlayer.stop();
			}
			// Release frees the native player, so the field is nulled and then reassigned, never
			// reused.
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
		mMediaPlayer = MediaPlayer.create(this, R.raw.music);
	       mMediaPlayer.start();	
	       // The listener is attached after start. mMediaPlayer is read from the field when
	       // completion fires, not from the mp argument.
	       mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
           	//當音樂播放完會跑這段 
				@Override
				public void onCompletion(MediaPlayer mp) {
					mMediaPlayer.stop();
					mMediaPlayer.release();
					mMediaPlayer = null;
					mMediaPlayer = MediaPlayer.create(main.this, R.raw.music);
				       mMediaPlayer.start();
				       mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				       //當音樂播放完會跑這段 
							@Override
							public void onCompletion(MediaPlayer mp) {
								mMediaPlayer.stop();
								mMediaPlayer.release();
								mMediaPlayer = null;
								mMediaPlayer = MediaPlayer.create(main.this, R.raw.music);
							    mMediaPlayer.start();
							}
						});
				}
			});
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timing loop so that no tick touches views after the activity is destroyed.
        handler.removeCallbacks(runnable);
        adView.destroy();
        // The field may be null at this point if a completion callback is between release and
        // create, so it is checked before use.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
