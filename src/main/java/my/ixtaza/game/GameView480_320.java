/*
 * Runs a three-level diving game inside a custom View. The Animator timer task calls animate_2
 * every 50 ms to advance a state machine keyed on manAct, which covers standing, running, jumping,
 * board take-off, flight, failed or clean entry and surfacing; postInvalidate then makes onDraw
 * render the scene, panels and top buttons from the same fields. During flight, taps on a shuffled
 * keypad go through keyUPNumber to check and must match the random digits in gameNum in order.
 * gameStart, then reset for each level, prepares that shared state, and jump and mid-air positions
 * are recorded as text so a replay can re-drive the dive.
 */
package my.ixtaza.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import my.ixtaza.Cont;
import my.ixtaza.MenuMain;
import my.ixtaza.R;
import my.ixtaza.Times;
import my.ixtaza.Unt;

/**
 * animate_2 and onTouchEvent are synchronized on the view because the timer thread and the UI
 * thread both change these fields, while onDraw reads them without taking that lock.
 */
public class GameView480_320 extends View {
	/**
	 * Kept so the touch and tick handlers can cast it to MenuMain to reach its handler and sound
	 * methods; the view therefore has to be hosted by a MenuMain.
	 */
	Context context;
	long startTime = 0;
	/**
	 * Replay recordings built during a live dive: each value is appended followed by '@', and the
	 * View Replay button splits them back into replayX and replayY.
	 */
	String replayPlayerX,replayPlayerY;
	/**
	 * manX and manY are the diver's world position, and gameBGX and gameBGY are the camera scroll
	 * subtracted when drawing. manCount is the frame counter inside the current manAct. playerACT
	 * counts the digits entered correctly, and playerCount steps the flight-pose timeline, which
	 * may only run ahead as far as playerACT allows. countnumb counts frames since the keypad was
	 * last shuffled. levelScore1 to levelScore3 hold each level's result, with -1 meaning not
	 * played yet.
	 */
	int startCount = 0,count = 0,numberCount,startY,tempManY,swimCount = 0,arraynumbX[],arraynumbY[],simeCount = 0,
	manX,replayX[],replayY[],manY,manAct = 0,gameBGX = 0,gameBGY = 0,countnumb = 0,manCount = 0,speed = 0,replayCount = 0,playerCount,
	liftScore = 0,skillScore = 0,entryScore = 0,totleScore = 0,totleScore1 = 0,numbInt[],replayCount1 = 0,replayCount2 = 0,level = 0,replayXCount,replayYCount,
	playerACT = 0,gameNum[],levelScore1,levelScore2,levelScore3;
	/**
	 * isStart turns true when the run begins, isEnd when all digits are entered, isOver when the
	 * score card is up, isReplay while a recorded dive replays, and gameOver when the final
	 * summary is dismissed.
	 */
	boolean isEnd,isStart,isReplay,isOver,gameOver,isStop;
	/**
	 * A single timer thread runs the Animator for this view; every game update happens on that
	 * thread, not on the UI thread.
	 */
	Timer timer = new Timer(); //游戏线程
	Random random;
	/**
	 * Session clock: reset and started in gameStart, paused from the menu button, and read at game
	 * over to add play time to the totals in Cont.
	 */
	public Times times = new Times();//保存当前运行时间
	//manAct 游戏主角动作,gameBGX 游戏场景X,gameBGY 游戏场景Y
	public Animator animator = new Animator();
	MediaPlayer sound3;
	/**
	 * Sprites for the start panel, level banners, replay badge and score card.
	 */
	Bitmap img_bg,startBG,startBX,startDive1,startDive2,startDive3,start,numberBg,replay,scoreCard;
	/**
	 * Scene layers, board frames and diver animation frames, picked in paint and paintMan by
	 * manAct and its counters.
	 */
	Bitmap dot,totalDot,line,cloud,board1,board2,board3,board4,board5,gameBG1,gameBG2,gameBG3,level1,level2,level3,
	gameBG4,gameBG5,manRun1,manRun2,manRun3,manRun4,manRun5,manRun6,manRun7,manJump1,manJump2,manOver1,manOver2,
	manAlight1,manAlight2,manAlight3,manAlight4,manAlight5,manAlight6,manAlight7,manAlight8,manAlight9,manAlight10,
	manFlip1,manFlip2,manFlip3,manFlip4,manFlip5,manFlip6,manFlip7,manFlip8,manSwin,surface,totalBG,
	manEddy1,manEddy2,manEddy3,manEddy4,manEddy5,manEddy6,manEddy7,manEddy8,manEddy9,
	splash1,splash2,splash3,splash4,splash5,splash6,splash7,splash8,splash9,splash10,splash11,splash12,splash13;
	/**
	 * Five ten-entry digit sets indexed by digit value: number and numberRed draw the keypad and
	 * its pressed key, numberRed and numberRed2 draw the prompt digit, SocreNumber draws the score
	 * panels, and totalNumber draws the final total.
	 */
	Bitmap number[] = new Bitmap[10],SocreNumber[] = new Bitmap[10],totalNumber[] = new Bitmap[10]
	,numberRed[] = new Bitmap[10],numberRed2[] = new Bitmap[10];
	Paint paint;
	/**
	 * Pause flag flipped by the play/pause button; while it is set animate_2 changes nothing and
	 * paint draws the Paused overlay.
	 */
	boolean isPass;
	//-----------按钮--------------
	Bitmap imgbtn_sound_open1, imgbtn_sound_open2, imgbtn_play1, imgbtn_play2,
			imgbtn_pause1, imgbtn_pause2, imgbtn_menu1, imgbtn_menu2,
			imgbtn_sound_close1, imgbtn_sound_close2,
			imgbtn_select1, imgbtn_select2;
	/**
	 * Pressed-state flags for the three top buttons, set on touch down and cleared on touch up;
	 * isKEY_PLAY instead toggles on each release and selects the play or pause icon.
	 */
	boolean isKEY_SOUND, isKEY_MENU, isKEY_PLAY, isKEY_PAUSE;
	/**
	 * Set when the menu button is released, at the moment the game clock is paused and updates
	 * stop.
	 */
	public boolean isContinue;
	/**
	 * Scales a bitmap to exactly w by h through a scale matrix; for example a 100x50 image asked
	 * to be 200x25 gets factors 2.0 and 0.5, and the final true asks for filtered sampling.
	 */
	public static Bitmap resizeImage(Bitmap bitmap, int w, int h){  
        int width = bitmap.getWidth();  
        int height = bitmap.getHeight();  
        float scaleWidth = (float) w / width;  
        float scaleHeight = (float) h / height;  
        // create a matrix for the manipulation  
        Matrix matrix = new Matrix();  
        matrix.postScale(scaleWidth, scaleHeight);  
       
        return Bitmap.createBitmap(bitmap, 0, 0,   
                          width, height, matrix, true);   
    }  
	/**
	 * Loads every resource before scheduling, because the first tick can come straight away (zero
	 * delay) and then repeats every 50 ms.
	 */
	public GameView480_320(Context context) {
		super(context);
		intro(context);
		timer.schedule(animator, 0, 50); // 游戏线程
	}

	/**
	 * Inflation path used when the view is declared in a layout; it does the same setup as the
	 * single-argument constructor.
	 */
	public GameView480_320(Context context, AttributeSet attrs) {
		super(context, attrs);
		intro(context);
		timer.schedule(animator, 0, 50); // 游戏线程
	}

	/**
	 * Index of the keypad slot under the finger, drawn in red by paint; -1 means none and is
	 * restored on touch up.
	 */
	int ontouchnumb = -1;

	/**
	 * Decodes every bitmap once, creates the non-looping splash sound, and configures the shared
	 * Paint; the draw methods assume all of these are non-null.
	 */
	public void intro(Context context) {
		this.context = context;
		img_bg = BitmapFactory.decodeResource(context.getResources(),R.drawable.menubg);
		sound3 = MediaPlayer.create(context, R.raw.splash);
		sound3.setLooping(false);// 是否循环播放
		random = new Random();
		startBG = BitmapFactory.decodeResource(context.getResources(), R.drawable.pointsbg);
		startBX = BitmapFactory.decodeResource(context.getResources(), R.drawable.pointsbx);
		startDive1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.dive1);
		startDive2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.dive2);
		startDive3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.dive3);
		start = BitmapFactory.decodeResource(context.getResources(), R.drawable.start);
		numberBg = BitmapFactory.decodeResource(context.getResources(), R.drawable.nosbg);
		SocreNumber[0] = BitmapFactory.decodeResource(context.getResources(),R.drawable.points0);
		SocreNumber[1] = BitmapFactory.decodeResource(context.getResources(),R.drawable.points1);
		SocreNumber[2] = BitmapFactory.decodeResource(context.getResources(),R.drawable.points2);
		SocreNumber[3] = BitmapFactory.decodeResource(context.getResources(),R.drawable.points3);
		SocreNumber[4] = BitmapFactory.decodeResource(context.getResources(),R.drawable.points4);
		SocreNumber[5] = BitmapFactory.decodeResource(context.getResources(),R.drawable.points5);
		SocreNumber[6] = BitmapFactory.decodeResource(context.getResources(),R.drawable.points6);
		SocreNumber[7] = BitmapFactory.decodeResource(context.getResources(),R.drawable.points7);
		SocreNumber[8] = BitmapFactory.decodeResource(context.getResources(),R.drawable.points8);
		SocreNumber[9] = BitmapFactory.decodeResource(context.getResources(),R.drawable.points9);
		totalNumber[0] = BitmapFactory.decodeResource(context.getResources(),R.drawable.total0);
		totalNumber[1] = BitmapFactory.decodeResource(context.getResources(),R.drawable.total1);
		totalNumber[2] = BitmapFactory.decodeResource(context.getResources(),R.drawable.total2);
		totalNumber[3] = BitmapFactory.decodeResource(context.getResources(),R.drawable.total3);
		totalNumber[4] = BitmapFactory.decodeResource(context.getResources(),R.drawable.total4);
		totalNumber[5] = BitmapFactory.decodeResource(context.getResources(),R.drawable.total5);
		totalNumber[6] = BitmapFactory.decodeResource(context.getResources(),R.drawable.total6);
		totalNumber[7] = BitmapFactory.decodeResource(context.getResources(),R.drawable.total7);
		totalNumber[8] = BitmapFactory.decodeResource(context.getResources(),R.drawable.total8);
		totalNumber[9] = BitmapFactory.decodeResource(context.getResources(),R.drawable.total9);
		totalBG = BitmapFactory.decodeResource(context.getResources(), R.drawable.totalbg);
		totalDot = BitmapFactory.decodeResource(context.getResources(), R.drawable.totaldot);
		dot = BitmapFactory.decodeResource(context.getResources(), R.drawable.dot);
		line = BitmapFactory.decodeResource(context.getResources(), R.drawable.line);
		number[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.nos0);
		number[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.nos1);
		number[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.nos2);
		number[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.nos3);
		number[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.nos4);
		number[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.nos5);
		number[6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.nos6);
		number[7] = BitmapFactory.decodeResource(context.getResources(), R.drawable.nos7);
		number[8] = BitmapFactory.decodeResource(context.getResources(), R.drawable.nos8);
		number[9] = BitmapFactory.decodeResource(context.getResources(), R.drawable.nos9);
		numberRed[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.r0);
		numberRed[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.r1);
		numberRed[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.r2);
		numberRed[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.r3);
		numberRed[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.r4);
		numberRed[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.r5);
		numberRed[6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.r6);
		numberRed[7] = BitmapFactory.decodeResource(context.getResources(), R.drawable.r7);
		numberRed[8] = BitmapFactory.decodeResource(context.getResources(), R.drawable.r8);
		numberRed[9] = BitmapFactory.decodeResource(context.getResources(), R.drawable.r9);
		cloud = BitmapFactory.decodeResource(context.getResources(), R.drawable.cloud);
		board1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bd1);
		board2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bd2);
		board3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.n1);
		board4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.n2);
		board5 = BitmapFactory.decodeResource(context.getResources(), R.drawable.n3);
		gameBG1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg2);
		gameBG2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg0);
		gameBG3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg);
		gameBG4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg3);
		gameBG5 = BitmapFactory.decodeResource(context.getResources(), R.drawable.water2);
		manRun1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.d00);
		manRun2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.d01);
		manRun3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.d02);
		manRun4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.d03);
		manRun5 = BitmapFactory.decodeResource(context.getResources(), R.drawable.d04);
		manRun6 = BitmapFactory.decodeResource(context.getResources(), R.drawable.d05);
		manRun7 = BitmapFactory.decodeResource(context.getResources(), R.drawable.d06);
		manJump1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.b01);
		manJump2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.b02);
		manAlight1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.c01);
		manAlight2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.c02);
		manAlight3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.c03);
		manAlight4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.c04);
		manAlight5 = BitmapFactory.decodeResource(context.getResources(), R.drawable.c05);
		manAlight6 = BitmapFactory.decodeResource(context.getResources(), R.drawable.c06);
		manAlight7 = BitmapFactory.decodeResource(context.getResources(), R.drawable.c07);
		manAlight8 = BitmapFactory.decodeResource(context.getResources(), R.drawable.c08);
		manAlight9 = BitmapFactory.decodeResource(context.getResources(), R.drawable.c09);
		manAlight10 = BitmapFactory.decodeResource(context.getResources(), R.drawable.c010);
		manOver1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.r01);
		manOver2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.r02);
		manFlip1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.k01);
		manFlip2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.k02);
		manFlip3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.k03);
		manFlip4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.k04);
		manFlip5 = BitmapFactory.decodeResource(context.getResources(), R.drawable.k05);
		manFlip6 = BitmapFactory.decodeResource(context.getResources(), R.drawable.k06);
		manFlip7 = BitmapFactory.decodeResource(context.getResources(), R.drawable.k07);
		manFlip8 = BitmapFactory.decodeResource(context.getResources(), R.drawable.k08);
		manSwin = BitmapFactory.decodeResource(context.getResources(), R.drawable.p);
		surface = BitmapFactory.decodeResource(context.getResources(), R.drawable.bl);
		splash1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.splashq1);
		splash2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.splashq2);
		splash3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.splashq3);
		splash4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.splashq4);
		splash5 = BitmapFactory.decodeResource(context.getResources(), R.drawable.splashq5);
		splash6 = BitmapFactory.decodeResource(context.getResources(), R.drawable.splashsp01);
		splash7 = BitmapFactory.decodeResource(context.getResources(), R.drawable.splashsp02);
		splash8 = BitmapFactory.decodeResource(context.getResources(), R.drawable.splashsp03);
		splash9 = BitmapFactory.decodeResource(context.getResources(), R.drawable.splashsp04);
		splash10 = BitmapFactory.decodeResource(context.getResources(), R.drawable.splashsp05);
		splash11 = BitmapFactory.decodeResource(context.getResources(), R.drawable.splashsp06);
		splash12 = BitmapFactory.decodeResource(context.getResources(), R.drawable.splashspray1);
		splash13 = BitmapFactory.decodeResource(context.getResources(), R.drawable.splashspray1);
		scoreCard = BitmapFactory.decodeResource(context.getResources(), R.drawable.score);
		manEddy1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.p01);
		manEddy2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.p02);
		manEddy3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.p03);
		manEddy4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.p04);
		manEddy5 = BitmapFactory.decodeResource(context.getResources(), R.drawable.p05);
		manEddy6 = BitmapFactory.decodeResource(context.getResources(), R.drawable.p06);
		manEddy7 = BitmapFactory.decodeResource(context.getResources(), R.drawable.p07);
		manEddy8 = BitmapFactory.decodeResource(context.getResources(), R.drawable.p08);
		manEddy9 = BitmapFactory.decodeResource(context.getResources(), R.drawable.x);
		level1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.level1);
		level2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.level2);
		level3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.level3);
		replay = BitmapFactory.decodeResource(context.getResources(),  R.drawable.replay);
		// The top-button bitmaps also size the hit boxes in onTouchEvent, so swapping these images
		// moves the touch areas as well.
		imgbtn_sound_open1 = BitmapFactory.decodeResource(getResources(), R.drawable.btn_sound0);
		imgbtn_sound_open2 = BitmapFactory.decodeResource(getResources(), R.drawable.btn_sound1);

		imgbtn_sound_close1 = BitmapFactory.decodeResource(getResources(), R.drawable.btn_mute0);
		imgbtn_sound_close2 = BitmapFactory.decodeResource(getResources(), R.drawable.btn_mute1);
		imgbtn_menu1 = BitmapFactory.decodeResource(getResources(), R.drawable.btn_menu0);
		imgbtn_menu2 = BitmapFactory.decodeResource(getResources(), R.drawable.btn_menu1);
		imgbtn_pause1 = BitmapFactory.decodeResource(getResources(), R.drawable.btn_pause0);
		imgbtn_pause2 = BitmapFactory.decodeResource(getResources(), R.drawable.btn_pause1);
		imgbtn_play1 = BitmapFactory.decodeResource(getResources(), R.drawable.btn_play0);
		imgbtn_play2 = BitmapFactory.decodeResource(getResources(), R.drawable.btn_play1);
		imgbtn_select1 = BitmapFactory.decodeResource(getResources(), R.drawable.select_btn0);
		imgbtn_select2 = BitmapFactory.decodeResource(getResources(), R.drawable.select_btn1);
		numberRed2[0] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.rr0);
		numberRed2[1] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.rr1);
		numberRed2[2] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.rr2);
		numberRed2[3] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.rr3);
		numberRed2[4] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.rr4);
		numberRed2[5] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.rr5);
		numberRed2[6] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.rr6);
		numberRed2[7] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.rr7);
		numberRed2[8] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.rr8);
		numberRed2[9] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.rr9);
		// Text size 20 and centred alignment are what put the Continue, View Replay and Paused
		// labels in the middle of their buttons at screenw/2.
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextSize(20);
		paint.setColor(Color.RED);
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeCap(Paint.Cap.ROUND);
		// The asset font is set and then at once replaced by Typeface.DEFAULT, so labels render in
		// the default typeface.
		paint.setTypeface(Typeface.createFromAsset(context.getAssets(),"atrox.ttf"));// 这里是字体
		paint.setTypeface(Typeface.DEFAULT);// 这是默认字体
		paint.setTextAlign(Paint.Align.CENTER);// 使绘制文字居中
	}

	/**
	 * The game scene is drawn first and the buttons after it, so the buttons always sit on top.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (canvas != null && paint != null) {
			paint(canvas);
			paintBtn(canvas);
		}
	}

	/**
	 * Prepares one level: the diver goes back to the start spot at x 43, y 247, the score panel
	 * goes below view at startY 475, the score card goes to 300, and the pose timeline goes to -1
	 * so the first counted step is 0. It also turns the timer updates back on.
	 */
	public void reset() {
		animator.gemeState = true;
		manX = 43;
		manY = 247;
		simeCount = 0;
		manAct = 0;
		gameBGX = 0;
		gameBGY = 0;
		manCount = 0;
		speed = 0;
		liftScore = 0;
		skillScore = 0;
		entryScore = 0;
		totleScore = 0;
		isEnd = false;
		overCount = 0;
		isOver = false;
		isStart = false;
		isReplay = false;
		startCount = 0;
		startY = 475;
		numberCount = 1;
		tempManY = 60;
		swimCount = 0;
		replayPlayerX = "";
		replayPlayerY = "";
		scoreCardY = 300;
		playerCount = -1;
		playerACT = 0;
		replayXCount = 0;
		replayYCount = 0;
		replayCount1 = 0;
		replayCount2 = 0;
		// Ten keypad slots in two rows of five: i % 5 gives the column, so x is 10, 70, 130, 190,
		// 250 for slots 0-4 and again for 5-9.
		arraynumbX = new int[10];
		for (int i = 0; i < arraynumbX.length; i++) {
			arraynumbX[i] = (i % (arraynumbX.length / 2)) * 60 + 10;
		}
		// Slots 0-4 lie 57 pixels above the bottom edge and slots 5-9 on it, since paint and the
		// touch test both measure from Cont.screenh minus this value.
		arraynumbY = new int[10];
		for (int i = 0; i < arraynumbY.length; i++) {
			if (i < arraynumbY.length / 2) {
				arraynumbY[i] = 57;
			} else {
				arraynumbY[i] = 0;
			}

		}
		// Sequence length grows with the level, 5, 8 and then 10 digits. Math.abs of a remainder
		// by 10 gives 0-9, because nextInt() % 10 lies in -9..9. At level 3 gameNum is left as it
		// was.
		switch (level) {
		case 0:
			gameNum = new int[5];
			for (int i = 0; i < 5; i++) {
				gameNum[i] = Math.abs(random.nextInt() % 10);
			}
			break;
		case 1:
			gameNum = new int[8];
			for (int i = 0; i < 8; i++) {
				gameNum[i] = Math.abs(random.nextInt() % 10);
			}
			break;
		case 2:
			gameNum = new int[10];
			for (int i = 0; i < 10; i++) {
				gameNum[i] = Math.abs(random.nextInt() % 10);
			}
			break;
		default:
			break;
		}
		// Restarts the prompt-blink timing for the new keypad.
		countnumb = 0;
		numbInt = new int[10];
		// shuffle the digits 0-9 onto the keypad slots
		for (int i = 0; i < numbInt.length; i++) {
			// Each digit i starts at a random slot and walks forward, wrapping around, to the
			// first slot still holding 0. Because 0 also means empty, digit 0 can be overwritten
			// by a later digit, and it finally lands in the one slot left, so the result is still
			// a permutation of 0-9. Example: if the offset for 1 is 3 and slot 3 is free,
			// numbInt[3] = 1.
			int offset = Math.abs(random.nextInt() % 10);
			for (int j = 0; j < numbInt.length; j++) {
				if (numbInt[(j + offset) % numbInt.length] == 0) {
					numbInt[(j + offset) % numbInt.length] = i;
					break;
				}
			}
		}
	}

	/**
	 * Starts a whole game of three levels: the clock restarts, the running total is cleared, and
	 * the three level scores go to -1 so the panel shows dashes until each level is scored.
	 */
	public void gameStart() {
		times.reset();
		times.getStart();
		level = 0;
		totleScore1 = 0;
		reset();
		gameOver = false;
		levelScore1 = -1;
		levelScore2 = -1;
		levelScore3 = -1;
	}

	/**
	 * Caller must ensure playerACT < gameNum.length; keyUPNumber does this. A wrong digit changes
	 * nothing. A right one advances playerACT and reshuffles the keypad, so the player has to find
	 * each next digit anew.
	 */
	public void check(int num) {
		if (gameNum[playerACT] == num) {
			playerACT++;
			// Finishing the sequence fixes entryScore from the camera height at that moment: 230 -
			// gameBGY, floored at 0, and above 90 set to 90 plus liftScore/10. Example: gameBGY
			// 100 gives 130, so 90 + 80/10 = 98 with liftScore 80; gameBGY 200 gives 30.
			if (playerACT == gameNum.length) {
				isEnd = true;
				entryScore = (230 - gameBGY);
				if (entryScore < 0) {
					entryScore = 0;
				}
				if (entryScore > 90) {
					entryScore = 90;
					entryScore += liftScore / 10;
				}
			}
			// A zero countnumb hides the next prompt digit for two frames, so the player sees that
			// the input was taken.
			countnumb = 0;
			numbInt = new int[10];
			for (int i = 0; i < numbInt.length; i++) {
				int offset = Math.abs(random.nextInt() % 10);
				for (int j = 0; j < numbInt.length; j++) {
					if (numbInt[(j + offset) % numbInt.length] == 0) {
						numbInt[(j + offset) % numbInt.length] = i;
						break;
					}
				}
			}
		}
	}

	/**
	 * scoreCardY is the score card's top, moving up from 300 to 60. overCount then rises to 25,
	 * revealing the score rows at 5, 10, 15 and 20 and turning on the card's buttons at 25.
	 */
	int scoreCardY,overCount;

	/**
	 * Draws back to front: sky fill, clouds, boards, the layered background, then the diver,
	 * panels, keypad and pause overlay.
	 */
	public void paint(Canvas c) {
		Unt.doSetColorRgb(paint, 142, 207, 228);
		Unt.fillRect(c, paint, 0, 0, Cont.screenw,Cont.screenh);
		// Clouds and boards scroll one-for-one with the camera, while the deeper layers below
		// scroll at 2x, 3x and 4x gameBGY, so the pool seems to come up faster as the camera
		// falls.
		Unt.drawBitmap(c, paint, cloud, 0, -80*4 - gameBGY, 20);
		Unt.drawBitmap(c, paint, cloud, 0, 0 - gameBGY, 20);
		Unt.drawBitmap(c, paint, board1, 0 - gameBGX, 319 - gameBGY, 20);
		Unt.drawBitmap(c, paint, board2, 121 - gameBGX, 329 - gameBGY, 20);
		// While taking off (manAct 3) or in flight (manAct 4) the springboard is drawn with a
		// different frame and offset; at all other times the resting board3 is used.
		if(manAct == 3 || manAct == 4){
			if(manAct == 3){
				Unt.drawBitmap(c, paint, board4, 380 - gameBGX, 326 - gameBGY, 20);
			}else if(manAct == 4){
				Unt.drawBitmap(c, paint, board5, 380 - gameBGX, 314 - gameBGY, 20);
			}
		}else{
			Unt.drawBitmap(c, paint, board3, 380 - gameBGX, 324 - gameBGY, 20);
		}
		Unt.drawBitmap(c, paint, gameBG1, 0,662 - gameBGY, 20);
		Unt.drawBitmap(c, paint, gameBG2, 0,38*27 - gameBGY*2, 20);
		Unt.drawBitmap(c, paint, gameBG3, 0,52*27 - gameBGY*3, 20);
		Unt.drawBitmap(c, paint, gameBG4, 0,1977 - gameBGY*4, 20);
		// The water strip and its surface share the 4x scroll at 2175 - gameBGY*4; the same tile
		// is then repeated 13 more times, one tile height lower each time, to fill the depth
		// below.
		Unt.drawBitmap(c, paint, gameBG5, 0,2175 - gameBGY*4, 20);
		Unt.drawBitmap(c, paint, surface, 0,2175 - gameBGY*4, 20);
		Unt.drawBitmap(c, paint, gameBG5, 0,gameBG5.getHeight() + 2175 - gameBGY*4, 20);
		Unt.drawBitmap(c, paint, gameBG5, 0,gameBG5.getHeight()*2 + 2175 - gameBGY*4, 20);
		Unt.drawBitmap(c, paint, gameBG5, 0,gameBG5.getHeight()*3 + 2175 - gameBGY*4, 20);
		Unt.drawBitmap(c, paint, gameBG5, 0,gameBG5.getHeight()*4 + 2175 - gameBGY*4, 20);
		Unt.drawBitmap(c, paint, gameBG5, 0,gameBG5.getHeight()*5 + 2175 - gameBGY*4, 20);
		Unt.drawBitmap(c, paint, gameBG5, 0,gameBG5.getHeight()*6 + 2175 - gameBGY*4, 20);
		Unt.drawBitmap(c, paint, gameBG5, 0,gameBG5.getHeight()*7 + 2175 - gameBGY*4, 20);
		Unt.drawBitmap(c, paint, gameBG5, 0,gameBG5.getHeight()*8 + 2175 - gameBGY*4, 20);
		Unt.drawBitmap(c, paint, gameBG5, 0,gameBG5.getHeight()*9 + 2175 - gameBGY*4, 20);
		Unt.drawBitmap(c, paint, gameBG5, 0,gameBG5.getHeight()*10 + 2175 - gameBGY*4, 20);
		Unt.drawBitmap(c, paint, gameBG5, 0,gameBG5.getHeight()*11 + 2175 - gameBGY*4, 20);
		Unt.drawBitmap(c, paint, gameBG5, 0,gameBG5.getHeight()*12 + 2175 - gameBGY*4, 20);
		Unt.drawBitmap(c, paint, gameBG5, 0,gameBG5.getHeight()*13 + 2175 - gameBGY*4, 20);
		paintMan(c);
		// Before the run starts, the level panel (three score slots with dive icons) slides up
		// from startY, and the banner for the current level or the final total is shown.
		if (!isStart) {
			Unt.drawBitmap(c, paint, startBX, Cont.screenw, startY + 12, 24);
			Unt.drawBitmap(c, paint, startBX, Cont.screenw - startBX.getWidth(), startY + 12, 24);
			Unt.drawBitmap(c, paint, startBG, 132, startY, 20);
			Unt.drawBitmap(c, paint, startBG, 60, startY, 20);
			Unt.drawBitmap(c, paint, startBG, -12, startY, 20);
			Unt.drawBitmap(c, paint, startDive1, 8, startY + 5, 20);
			Unt.drawBitmap(c, paint, startDive2, 80, startY + 5, 20);
			Unt.drawBitmap(c, paint, startDive3, 152, startY + 5, 20);
			switch (level) {
			case 0:
				Unt.drawBitmap(c, paint, level1, Cont.screenw/2, 160, 17);
				Unt.drawBitmap(c, paint, start, Cont.screenw/2, 300, 17);
				break;
			case 1:
				Unt.drawBitmap(c, paint, level2, Cont.screenw/2, 160, 17);
				Unt.drawBitmap(c, paint, start, Cont.screenw/2, 300, 17);
				break;
			case 2:
				Unt.drawBitmap(c, paint, level3, Cont.screenw/2, 160, 17);
				Unt.drawBitmap(c, paint, start, Cont.screenw/2, 300, 17);
				break;
			// At level 3 the total card drops in once startCount passes 46: y = (startCount -
			// 46)*5 - 144, so -139 at 47 and 91 at 93, where the tick stops counting.
			case 3:
				if(startCount > 46){
					Unt.drawBitmap(c, paint, totalBG, Cont.screenw/2, (startCount - 46)*5 - 144, 17);
					// Scores are stored as tenths and drawn as two digits, a dot, then one digit;
					// the three branches cover one, two and three digit values. Examples: 7 shows
					// 00.7, 57 shows 05.7, 450 shows 45.0.
					if (totleScore1 < 10) {
						Unt.drawBitmap(c, paint, totalNumber[0], Cont.screenw/2 - totalNumber[0].getWidth(),(startCount - 46)*5 - 74, 24);
						Unt.drawBitmap(c, paint, totalNumber[0], Cont.screenw/2, (startCount - 46)*5 - 74, 24);
						Unt.drawBitmap(c, paint, totalDot, Cont.screenw/2, (startCount - 46)*5 - 74, 20);
						Unt.drawBitmap(c, paint, totalNumber[totleScore1],Cont.screenw/2 + totalNumber[0].getWidth(), (startCount - 46)*5 - 74, 20);
					} else if (totleScore1 >= 10 && totleScore1 < 100) {
						String digits = String.valueOf(totleScore1);
						Unt.drawBitmap(c, paint, totalNumber[0], Cont.screenw/2 - totalNumber[0].getWidth(),(startCount - 46)*5 - 74, 24);
						Unt.drawBitmap(c, paint, totalNumber[Integer.parseInt(digits.substring(0, 1))],Cont.screenw/2, (startCount - 46)*5 - 74, 24);
						Unt.drawBitmap(c, paint, totalDot, Cont.screenw/2, (startCount - 46)*5 - 74, 20);
						Unt.drawBitmap(c, paint, totalNumber[Integer.parseInt(digits.substring(1))],Cont.screenw/2 + totalNumber[0].getWidth(), (startCount - 46)*5 - 74, 20);
					} else {
						String digits = String.valueOf(totleScore1);
						Unt.drawBitmap(c, paint, totalNumber[Integer.parseInt(digits.substring(0, 1))],Cont.screenw/2 - totalNumber[0].getWidth(), (startCount - 46)*5 - 74, 24);
						Unt.drawBitmap(c, paint, totalNumber[Integer.parseInt(digits.substring(1, 2))],Cont.screenw/2, (startCount - 46)*5 - 74, 24);
						Unt.drawBitmap(c, paint, totalDot, Cont.screenw/2, (startCount - 46)*5 - 74, 20);
						Unt.drawBitmap(c, paint, totalNumber[Integer.parseInt(digits.substring(2))],Cont.screenw/2 + totalNumber[0].getWidth(), (startCount - 46)*5 - 74, 20);
					}
				}
				break;
			default:
				break;
			}
			// A -1 level score draws a dash in that slot. Otherwise the same tenths layout is
			// used, at x 10 to 52 for level one, 81 to 123 for level two and 152 to 194 for level
			// three.
			if (levelScore1 == -1) {
				Unt.drawBitmap(c, paint, line, 28, startY + 22, 20);
			} else {
				if (levelScore1 < 10) {
					Unt.drawBitmap(c, paint, SocreNumber[0], 28 - 18, startY + 20, 20);
					Unt.drawBitmap(c, paint, SocreNumber[0], 28 - 4, startY + 20, 20);
					Unt.drawBitmap(c, paint, dot, 38, startY + 20, 20);
					Unt.drawBitmap(c, paint, SocreNumber[levelScore1], 52, startY + 20, 20);
				} else if (levelScore1 >= 10 && levelScore1 < 100) {
					String digits = String.valueOf(levelScore1);
					Unt.drawBitmap(c, paint, SocreNumber[0], 28 - 18, startY + 20, 20);
					Unt.drawBitmap(c, paint, SocreNumber[Integer.parseInt(digits.substring(0, 1))],28 - 4, startY + 20, 20);
					Unt.drawBitmap(c, paint, dot, 38, startY + 20, 20);
					Unt.drawBitmap(c, paint, SocreNumber[Integer.parseInt(digits.substring(1))],52, startY + 20, 20);
				} else {
					String digits = String.valueOf(levelScore1);
					Unt.drawBitmap(c, paint,SocreNumber[Integer.parseInt(digits.substring(0, 1))],28 - 18, startY + 20, 20);
					Unt.drawBitmap(c, paint,SocreNumber[Integer.parseInt(digits.substring(1, 2))],28 - 4, startY + 20, 20);
					Unt.drawBitmap(c, paint, dot, 38, startY + 20, 20);
					Unt.drawBitmap(c, paint,SocreNumber[Integer.parseInt(digits.substring(2))], 52,startY + 20, 20);
				}
			}

			if (levelScore2 == -1) {
				Unt.drawBitmap(c, paint, line, 71 + 28, startY + 22, 20);
			} else {
				if (levelScore2 < 10) {
					Unt.drawBitmap(c, paint, SocreNumber[0], 99 - 18, startY + 20, 20);
					Unt.drawBitmap(c, paint, SocreNumber[0], 99 - 4, startY + 20, 20);
					Unt.drawBitmap(c, paint, dot, 38 + 71, startY + 20, 20);
					Unt.drawBitmap(c, paint, SocreNumber[levelScore2], 123, startY + 20, 20);
				} else if (levelScore2 >= 10 && levelScore2 < 100) {
					String digits = String.valueOf(levelScore2);
					Unt.drawBitmap(c, paint, SocreNumber[0], 99 - 18, startY + 20, 20);
					Unt.drawBitmap(c, paint,SocreNumber[Integer.parseInt(digits.substring(0, 1))],99 - 4, startY + 20, 20);
					Unt.drawBitmap(c, paint, dot, 109, startY + 20, 20);
					Unt.drawBitmap(c, paint,SocreNumber[Integer.parseInt(digits.substring(1))], 123,startY + 20, 20);
				} else {
					String digits = String.valueOf(levelScore2);
					Unt.drawBitmap(c, paint, SocreNumber[Integer.parseInt(digits.substring(0, 1))],99 - 18, startY + 20, 20);
					Unt.drawBitmap(c, paint, SocreNumber[Integer.parseInt(digits.substring(1, 2))],99 - 4, startY + 20, 20);
					Unt.drawBitmap(c, paint, dot, 109, startY + 20, 20);
					Unt.drawBitmap(c, paint, SocreNumber[Integer.parseInt(digits.substring(2))], 123,startY + 20, 20);
				}
			}
			if (levelScore3 == -1) {
				Unt.drawBitmap(c, paint, line, 170, startY + 22, 20);
			} else {
				if (levelScore3 < 10) {
					Unt.drawBitmap(c, paint, SocreNumber[0], 170 - 18, startY + 20, 20);
					Unt.drawBitmap(c, paint, SocreNumber[0], 170 - 4, startY + 20, 20);
					Unt.drawBitmap(c, paint, dot, 180, startY + 20, 20);
					Unt.drawBitmap(c, paint, SocreNumber[levelScore3], 194, startY + 20, 20);
				} else if (levelScore3 >= 10 && levelScore3 < 100) {
					String digits = String.valueOf(levelScore3);
					Unt.drawBitmap(c, paint, SocreNumber[0], 170 - 18, startY + 20, 20);
					Unt.drawBitmap(c, paint,SocreNumber[Integer.parseInt(digits.substring(0, 1))],170 - 4, startY + 20, 20);
					Unt.drawBitmap(c, paint, dot, 180, startY + 20, 20);
					Unt.drawBitmap(c, paint,SocreNumber[Integer.parseInt(digits.substring(1))], 194,startY + 20, 20);
				} else {
					String digits = String.valueOf(levelScore3);
					Unt.drawBitmap(c, paint, SocreNumber[Integer.parseInt(digits.substring(0, 1))],170 - 18, startY + 20, 20);
					Unt.drawBitmap(c, paint, SocreNumber[Integer.parseInt(digits.substring(1, 2))],170 - 4, startY + 20, 20);
					Unt.drawBitmap(c, paint, dot, 180, startY + 20, 20);
					Unt.drawBitmap(c, paint, SocreNumber[Integer.parseInt(digits.substring(2))], 194,startY + 20, 20);
				}
			}
		}
		// Live result: a Continue button at y 330 (labelled GameOver once the level 3 summary has
		// finished) and a View Replay button one and a half button heights lower, both matching
		// the hit boxes in onTouchEvent.
		if (isOver && !isReplay) {
			Unt.drawBitmap(c, paint, imgbtn_select2, Cont.screenw/2, 330, 17);
			Unt.doSetColorRgb(paint, 0, 80, 186);
			paint.setFakeBoldText(false);//设置是否为粗体文字  
			if(level == 3 && startCount == 93){
				c.drawText("GameOver", Cont.screenw/2, imgbtn_select2.getHeight()/2+330+paint.getTextSize()/2 - 3, paint);
			}else{
				c.drawText("Continue", Cont.screenw/2, imgbtn_select2.getHeight()/2+330+paint.getTextSize()/2 - 3, paint);
			}
			
			Unt.drawBitmap(c, paint, imgbtn_select2, Cont.screenw/2, imgbtn_select2.getHeight()*3/2+330, 17);
			c.drawText("View Replay", Cont.screenw/2, imgbtn_select2.getHeight()*3/2+330+imgbtn_select2.getHeight()/2+paint.getTextSize()/2 - 3, paint);
			
			// The lift, skill, entry and total rows appear one by one as overCount passes 5, 10,
			// 15 and 20.
			Unt.drawBitmap(c, paint, scoreCard, Cont.screenw/2, scoreCardY, 17);
			if (overCount > 5) {
				// Part scores are expected in 0-100, and 100 gets its own branch so it shows as
				// 10.0, which the two-digit path could not draw.
				if (liftScore < 10) {
					Unt.drawBitmap(c, paint, SocreNumber[0],  178, 132, 20);
					Unt.drawBitmap(c, paint, SocreNumber[0],  192, 132, 20);
					Unt.drawBitmap(c, paint, dot,  206, 132, 20);
					Unt.drawBitmap(c, paint, SocreNumber[liftScore],  220, 132, 20);
				} else if(liftScore == 100) {
					Unt.drawBitmap(c, paint, SocreNumber[1],  178, 132, 20);
					Unt.drawBitmap(c, paint, SocreNumber[0],  192, 132, 20);
					Unt.drawBitmap(c, paint, dot,  206, 132, 20);
					Unt.drawBitmap(c, paint, SocreNumber[0],  220, 132, 20);
				}else{
					String digits = String.valueOf(liftScore);
					Unt.drawBitmap(c, paint, SocreNumber[0],  178, 132, 20);
					Unt.drawBitmap(c, paint, SocreNumber[Integer.parseInt(digits.substring(0, 1))],  192, 132, 20);
					Unt.drawBitmap(c, paint, dot,  206, 132, 20);
					Unt.drawBitmap(c, paint, SocreNumber[Integer.parseInt(digits.substring(1))],  220, 132, 20);
				}
			}
			if (overCount > 10) {
				if (skillScore < 10) { 
					Unt.drawBitmap(c, paint, SocreNumber[0],  178, 175, 20);
					Unt.drawBitmap(c, paint, SocreNumber[0],  192, 175, 20);
					Unt.drawBitmap(c, paint, dot,  206, 175, 20);
					Unt.drawBitmap(c, paint, SocreNumber[skillScore],  220, 175, 20);
				} else if(skillScore == 100) {
					Unt.drawBitmap(c, paint, SocreNumber[1],  178, 175, 20);
					Unt.drawBitmap(c, paint, SocreNumber[0],  192, 175, 20);
					Unt.drawBitmap(c, paint, dot,  206, 175, 20);
					Unt.drawBitmap(c, paint, SocreNumber[0],  220, 175, 20);
				}else{
					String digits = String.valueOf(skillScore);
					Unt.drawBitmap(c, paint, SocreNumber[0],  178, 175, 20);
					Unt.drawBitmap(c, paint, SocreNumber[Integer.parseInt(digits.substring(0, 1))],  192, 175, 20);
					Unt.drawBitmap(c, paint, dot,  206, 175, 20);
					Unt.drawBitmap(c, paint, SocreNumber[Integer.parseInt(digits.substring(1))],  220, 175, 20);
				}
			}
			if (overCount > 15) {
				if (entryScore < 10) {
					Unt.drawBitmap(c, paint, SocreNumber[0],  178, 218, 20);
					Unt.drawBitmap(c, paint, SocreNumber[0],  192, 218, 20);
					Unt.drawBitmap(c, paint, dot,  206, 218, 20);
					Unt.drawBitmap(c, paint, SocreNumber[entryScore],  220, 218, 20);
				} else if(entryScore == 100) {
					Unt.drawBitmap(c, paint, SocreNumber[1],  178, 218, 20);
					Unt.drawBitmap(c, paint, SocreNumber[0],  192, 218, 20);
					Unt.drawBitmap(c, paint, dot,  206, 218, 20);
					Unt.drawBitmap(c, paint, SocreNumber[0],  220, 218, 20);
				}else{
					String digits = String.valueOf(entryScore);
					Unt.drawBitmap(c, paint, SocreNumber[0],  178, 218, 20);
					Unt.drawBitmap(c, paint, SocreNumber[Integer.parseInt(digits.substring(0, 1))],  192, 218, 20);
					Unt.drawBitmap(c, paint, dot,  206, 218, 20);
					Unt.drawBitmap(c, paint, SocreNumber[Integer.parseInt(digits.substring(1))],  220, 218, 20);
				}
			}
			// The total can reach three digits, so it uses the three-branch layout, as the start
			// panel does.
			if (overCount > 20) {
				if (totleScore < 10) {
					Unt.drawBitmap(c, paint, SocreNumber[0],  178, 259, 20);
					Unt.drawBitmap(c, paint, SocreNumber[0],  192, 259, 20);
					Unt.drawBitmap(c, paint, dot,  206, 259, 20);
					Unt.drawBitmap(c, paint, SocreNumber[totleScore],  220, 259, 20);
				} else if (totleScore >= 10 && totleScore < 100) {
					String digits = String.valueOf(totleScore);
					Unt.drawBitmap(c, paint, SocreNumber[0],  178, 259, 20);
					Unt.drawBitmap(c, paint, SocreNumber[Integer.parseInt(digits.substring(0, 1))],  192, 259, 20);
					Unt.drawBitmap(c, paint, dot,  206, 259, 20);
					Unt.drawBitmap(c, paint, SocreNumber[Integer.parseInt(digits.substring(1))],  220, 259, 20);
				} else {
					String digits = String.valueOf(totleScore);
					Unt.drawBitmap(c, paint, SocreNumber[Integer.parseInt(digits.substring(0, 1))],  178, 259, 20);
					Unt.drawBitmap(c, paint, SocreNumber[Integer.parseInt(digits.substring(1, 2))],  192, 259, 20);
					Unt.drawBitmap(c, paint, dot,  206, 259, 20);
					Unt.drawBitmap(c, paint, SocreNumber[Integer.parseInt(digits.substring(2))],  220, 259, 20);
				}
			}
		} else if(isOver && isReplay){
			Unt.drawBitmap(c, paint, imgbtn_select2, Cont.screenw/2, 330, 17);
			Unt.doSetColorRgb(paint, 0, 80, 186);
			if(level == 3 && startCount == 93){
				c.drawText("GameOver", Cont.screenw/2, imgbtn_select2.getHeight()/2+330+paint.getTextSize()/2 - 3, paint);
			}else{
				c.drawText("Continue", Cont.screenw/2, imgbtn_select2.getHeight()/2+330+paint.getTextSize()/2 - 3, paint);
			}
		}
		// replayCount cycles 0-15 in animate_2, so the replay badge is shown for 8 ticks and
		// hidden for 8, about 0.4 s each.
		if(isReplay && replayCount < 8){
			Unt.drawBitmap(c, paint, replay,0, Cont.screenh, 36);
		}
		// Keypad and prompt show only in flight, while digits remain, outside the result and
		// replay states. The prompt is the next required digit: hidden for countnumb 0-1, drawn
		// with numberRed at 2-3, and with numberRed2 after that.
		if (manAct >= 4 && playerACT < gameNum.length && !isOver && !isReplay && isStart) {
			if(countnumb >= 2){
				if(countnumb < 4){
					Unt.drawBitmap(c, paint, numberRed[gameNum[playerACT]],Cont.screenw/2,Cont.screenh/2, 3);
				}else{
					Unt.drawBitmap(c, paint, numberRed2[gameNum[playerACT]],Cont.screenw/2,Cont.screenh/2, 3);
				}
			}
			// Counted per frame drawn rather than per tick, and folded back to 5 after 200, so it
			// stays in the later prompt stage without growing without limit.
			countnumb++;
			if(countnumb > 200)countnumb = 5;
			Unt.doSetColorRgb(paint, 0, 0, 0);
			// Black strip two digit-heights tall, behind both keypad rows.
			Unt.fillRect(c, paint, 0, Cont.screenh-numberRed[0].getHeight()*2, Cont.screenw,numberRed[0].getHeight()*2);
			for (int i = 0; i < arraynumbX.length; i++) {
				if (i == ontouchnumb) {
					Unt.drawBitmap(c, paint, numberRed[numbInt[i]],arraynumbX[i], Cont.screenh - arraynumbY[i], 36);
				} else {
					Unt.drawBitmap(c, paint, number[numbInt[i]],arraynumbX[i], Cont.screenh - arraynumbY[i], 36);
				}
			}
		}

		// Pause overlay drawn last so it covers the keypad.
		if (isPass) {
			Unt.drawBitmap(c, paint, imgbtn_select1, Cont.screenw/2, Cont.screenh/2, 3);
			Unt.doSetColorRgb(paint, 0, 80, 186);
			c.drawText("Paused", Cont.screenw/2,(Cont.screenh + paint.getTextSize() / 2) / 2, paint);
		}
		
	}

	/**
	 * Chooses one diver frame from manAct and a counter. Most phases change frame every 3 counts
	 * of manCount, and positions are world coordinates minus the camera scroll.
	 */
	public void paintMan(Canvas c) {
		switch (manAct) {
		// Standing pose before the run; gameBGX is still 0 here, so it is not subtracted.
		case 0:
			Unt.drawBitmap(c, paint, manRun1, manX, manY - gameBGY, 20);
			break;
		// Six-frame run cycle, 3 ticks per frame, across manCount 0-17; animate_2 wraps manCount
		// at 18, and the small y offsets give a bounce.
		case 1:
			if (manCount < 3) {
				Unt.drawBitmap(c, paint, manRun2, manX - gameBGX, manY - 4
						- gameBGY, 20);
			} else if (manCount >= 3 && manCount < 6) {
				Unt.drawBitmap(c, paint, manRun3, manX - gameBGX, manY - 2
						- gameBGY, 20);
			} else if (manCount >= 6 && manCount < 9) {
				Unt.drawBitmap(c, paint, manRun4, manX - gameBGX, manY + 2
						- gameBGY, 20);
			} else if (manCount >= 9 && manCount < 12) {
				Unt.drawBitmap(c, paint, manRun5, manX - gameBGX, manY - 4
						- gameBGY, 20);
			} else if (manCount >= 12 && manCount < 15) {
				Unt.drawBitmap(c, paint, manRun6, manX - gameBGX, manY - 2
						- gameBGY, 20);
			} else if (manCount >= 15 && manCount < 18) {
				Unt.drawBitmap(c, paint, manRun7, manX - gameBGX, manY + 1
						- gameBGY, 20);
			}
			break;
		// Jump arc over manCount 0-17: crouch, push off, three airborne frames rising to 24 px
		// then falling back, and a landing crouch at 15-17.
		case 2:
			if (manCount < 3) {
				Unt.drawBitmap(c, paint, manJump1, manX - gameBGX, manY + 14
						- gameBGY, 20);
			} else if (manCount >= 3 && manCount < 6) {
				Unt.drawBitmap(c, paint, manJump2, manX - gameBGX, manY - 8
						- gameBGY, 20);
			} else if (manCount >= 6 && manCount < 9) {
				Unt.drawBitmap(c, paint, manAlight1, manX - gameBGX,
						manY - 16 - gameBGY, 20);
			} else if (manCount >= 9 && manCount < 12) {
				Unt.drawBitmap(c, paint, manAlight1, manX - gameBGX,
						manY - 24 - gameBGY, 20);
			} else if (manCount >= 12 && manCount < 15) {
				Unt.drawBitmap(c, paint, manAlight1, manX - gameBGX,
						manY - 16 - gameBGY, 20);
			}
			if (manCount >= 15 && manCount < 18) {
				Unt.drawBitmap(c, paint, manJump1, manX - gameBGX, manY + 14
						- gameBGY, 20);
			}
			break;
		// Board take-off shows only for the three ticks before animate_2 switches to flight.
		case 3:
			if (manCount < 3) {
				Unt.drawBitmap(c, paint, manJump1, manX - gameBGX, manY + 14
						- gameBGY, 20);
			}
			break;
		// Flight: the tuck frame for the first 8 ticks, then a pose picked by playerCount window
		// and playerACT. A pose appears only after enough digits have been entered; otherwise
		// manAlight1 holds.
		case 4:
			if (manCount < 8) {
				Unt.drawBitmap(c, paint, manAlight1, manX - gameBGX, manY
						- gameBGY, 20);
			} else {
				switch (level) {
				// Level 0 windows are 6 steps wide, and each correct digit unlocks two of them.
				// Example: poses for playerCount 13-24 need at least 2 digits, and manAlight10
				// after 48 needs all 5.
				case 0:
					if (playerCount >= 0 && playerCount <= 6 && playerACT > 0) {
						Unt.drawBitmap(c, paint, manAlight2, manX - gameBGX,
								manY - gameBGY, 20);
					} else if (playerCount > 6 && playerCount <= 12
							&& playerACT > 0) {
						Unt.drawBitmap(c, paint, manAlight3, manX - gameBGX,
								manY - gameBGY, 20);
					} else if (playerCount > 12 && playerCount <= 18
							&& playerACT > 1) {
						Unt.drawBitmap(c, paint, manAlight4, manX - gameBGX,
								manY - gameBGY, 20);
					} else if (playerCount > 18 && playerCount <= 24
							&& playerACT > 1) {
						Unt.drawBitmap(c, paint, manAlight5, manX - gameBGX,
								manY - gameBGY, 20);
					} else if (playerCount > 24 && playerCount <= 30
							&& playerACT > 2) {
						Unt.drawBitmap(c, paint, manAlight6, manX - gameBGX,
								manY - gameBGY, 20);
					} else if (playerCount > 30 && playerCount <= 36
							&& playerACT > 2) {
						Unt.drawBitmap(c, paint, manAlight7, manX - gameBGX,
								manY - gameBGY, 20);
					} else if (playerCount > 36 && playerCount <= 42
							&& playerACT > 3) {
						Unt.drawBitmap(c, paint, manAlight8, manX - gameBGX,
								manY - gameBGY, 20);
					} else if (playerCount > 42 && playerCount <= 48
							&& playerACT > 3) {
						Unt.drawBitmap(c, paint, manAlight9, manX - gameBGX,
								manY - gameBGY, 20);
					} else if (playerCount > 48 && playerACT > 4) {
						Unt.drawBitmap(c, paint, manAlight10, manX - gameBGX,
								manY - gameBGY, 20);
					} else {
						Unt.drawBitmap(c, paint, manAlight1, manX - gameBGX,
								manY - gameBGY, 20);
					}
					break;
				// Level 1 needs one more digit for each window and reuses the first two flip
				// frames at 43-52; the final pose needs all 8 digits and playerCount above 52.
				case 1:
					if (playerCount >= 0 && playerCount <= 6 && playerACT > 0) {
						Unt.drawBitmap(c, paint, manFlip1, manX - gameBGX,
								manY - gameBGY, 20);
					} else if (playerCount > 6 && playerCount <= 12
							&& playerACT > 1) {
						Unt.drawBitmap(c, paint, manFlip2, manX - gameBGX,
								manY - gameBGY, 20);
					} else if (playerCount > 12 && playerCount <= 18
							&& playerACT > 2) {
						Unt.drawBitmap(c, paint, manFlip3, manX - gameBGX,
								manY - gameBGY, 20);
					} else if (playerCount > 18 && playerCount <= 24
							&& playerACT > 3) {
						Unt.drawBitmap(c, paint, manFlip4, manX - gameBGX,
								manY - gameBGY, 20);
					} else if (playerCount > 24 && playerCount <= 30
							&& playerACT > 4) {
						Unt.drawBitmap(c, paint, manFlip5, manX - gameBGX,
								manY - gameBGY, 20);
					} else if (playerCount > 30 && playerCount <= 36
							&& playerACT > 5) {
						Unt.drawBitmap(c, paint, manFlip6, manX - gameBGX,
								manY - gameBGY, 20);
					} else if (playerCount > 36 && playerCount <= 42
							&& playerACT > 6) {
						Unt.drawBitmap(c, paint, manFlip7, manX - gameBGX,
								manY - gameBGY, 20);
					} else if (playerCount > 42 && playerCount <= 48
							&& playerACT > 7) {
						Unt.drawBitmap(c, paint, manFlip1, manX - gameBGX,
								manY - gameBGY, 20);
					} else if (playerCount > 48 && playerCount <= 52
							&& playerACT > 7) {
						Unt.drawBitmap(c, paint, manFlip2, manX - gameBGX,
								manY - gameBGY, 20);
					} else if (playerCount > 52 && playerACT > 7) {
						Unt.drawBitmap(c, paint, manAlight10, manX - gameBGX,
								manY - gameBGY, 20);
					} else {
						Unt.drawBitmap(c, paint, manAlight1, manX - gameBGX,
								manY - gameBGY, 20);
					}
					break;
				// Level 2 starts its sequence at playerCount 6, and the last frame needs all 10
				// digits; steps 0-5 show manAlight1.
				case 2:
					if (playerCount >= 6 && playerCount <= 12 && playerACT > 1) {
						Unt.drawBitmap(c, paint, manEddy1, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 12 && playerCount <= 18
							&& playerACT > 2) {
						Unt.drawBitmap(c, paint, manEddy2, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 18 && playerCount <= 24
							&& playerACT > 3) {
						Unt.drawBitmap(c, paint, manEddy3, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 24 && playerCount <= 30
							&& playerACT > 4) {
						Unt.drawBitmap(c, paint, manEddy4, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 30 && playerCount <= 36
							&& playerACT > 5) {
						Unt.drawBitmap(c, paint, manEddy5, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 36 && playerCount <= 42
							&& playerACT > 6) {
						Unt.drawBitmap(c, paint, manEddy6, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 42 && playerCount <= 48
							&& playerACT > 7) {
						Unt.drawBitmap(c, paint, manEddy7, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 48 && playerCount <= 54
							&& playerACT > 8) {
						Unt.drawBitmap(c, paint, manEddy8, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 54 && playerACT > 9) {
						Unt.drawBitmap(c, paint, manEddy9, manX - gameBGX, manY
								- gameBGY, 20);
					} else {
						Unt.drawBitmap(c, paint, manAlight1, manX - gameBGX,
								manY - gameBGY, 20);
					}
					break;
				default:
					break;
				}
			}
			break;
		// Failed entry: two tumbling frames alternating every 3 ticks, while animate_2 wraps
		// manCount at 6.
		case 5:
			if (manCount < 3) {
				Unt.drawBitmap(c, paint, manOver1, manX - gameBGX, manY
						- gameBGY, 20);
			} else if (manCount >= 3 && manCount < 6) {
				Unt.drawBitmap(c, paint, manOver2, manX + 4 - gameBGX, manY + 1
						- gameBGY, 20);
			}
			break;
		// The splash sound plays when swimCount is 1 and sound is on; exceptions from
		// MediaPlayer.start are ignored so a sound fault cannot stop drawing.
		case 6:
			if(Cont.isSound == 1){
				if(swimCount == 1){
					try {
						sound3.start();// 开始播放
					} catch (Exception e) {
					}
				}
			}
			if (manCount < 3) {
				Unt.drawBitmap(c, paint, manOver1, manX - gameBGX, manY
						- gameBGY, 20);
				if (swimCount == 20) {
					Unt.drawBitmap(c, paint, splash10, manX + 25 - gameBGX,manY - 15 - gameBGY, 17);
				}
			} else if (manCount >= 3 && manCount < 6) {
				Unt.drawBitmap(c, paint, manOver2, manX + 4 - gameBGX, manY + 1
						- gameBGY, 20);
				if (swimCount == 20) {
					Unt.drawBitmap(c, paint, splash11, manX + 25 - gameBGX,manY - 20 - gameBGY, 17);
				}
			}
			// Splash frames step every 4 counts of swimCount up to 20, placed with the same 4x
			// scroll as the water surface so they stay on it while the camera moves.
			if (swimCount < 4) {
				Unt.drawBitmap(c, paint, splash1, manX + 25 - gameBGX, 2142 - gameBGY*4, 17);
			} else if (swimCount >= 4 && swimCount < 8) {
				Unt.drawBitmap(c, paint, splash2, manX + 25 - gameBGX, 2130 - gameBGY*4, 17);
				Unt.drawBitmap(c, paint, splash6, manX + 25 - gameBGX, 2178 - gameBGY*4, 17);
			} else if (swimCount >= 8 && swimCount < 12) {
				Unt.drawBitmap(c, paint, splash3, manX + 25 - gameBGX, 2139 - gameBGY*4, 17);
				Unt.drawBitmap(c, paint, splash7, manX + 25 - gameBGX, 2178 - gameBGY*4, 17);
			} else if (swimCount >= 12 && swimCount < 16) {
				Unt.drawBitmap(c, paint, splash4, manX + 25 - gameBGX, 2106 - gameBGY*4, 17);
				Unt.drawBitmap(c, paint, splash8, manX + 25 - gameBGX, 2178 - gameBGY*4, 17);
			} else if (swimCount >= 16 && swimCount < 20) {
				Unt.drawBitmap(c, paint, splash5, manX + 25 - gameBGX, 2160 - gameBGY*4, 17);
				Unt.drawBitmap(c, paint, splash9, manX + 25 - gameBGX, 2178 - gameBGY*4, 17);
			}
			break;
		// Clean entry: the final dive pose (manEddy9 at level 2, manAlight10 otherwise) with the
		// splash, then a small splash that alternates with manCount once swimCount reaches 20.
		case 7:
			if(Cont.isSound == 1){
				if(swimCount == 1){
					try {
						sound3.start();// 开始播放
					} catch (Exception e) {
					}
				}
			}
			if(level == 2){
				Unt.drawBitmap(c, paint, manEddy9, manX - gameBGX, manY - gameBGY, 20);
			}else{
				Unt.drawBitmap(c, paint, manAlight10, manX - gameBGX, manY - gameBGY, 20);
			}
			
			if (swimCount < 4) {
				Unt.drawBitmap(c, paint, splash1, manX + 13 - gameBGX, 2142 - gameBGY*4, 17);
			} else if (swimCount >= 4 && swimCount < 8) {
				Unt.drawBitmap(c, paint, splash2, manX + 13 - gameBGX, 2130 - gameBGY*4, 17);
				Unt.drawBitmap(c, paint, splash6, manX + 13 - gameBGX, 2178 - gameBGY*4, 17);
			} else if (swimCount >= 8 && swimCount < 12) {
				Unt.drawBitmap(c, paint, splash3, manX + 13 - gameBGX, 2139 - gameBGY*4, 17);
				Unt.drawBitmap(c, paint, splash7, manX + 13 - gameBGX, 2178 - gameBGY*4, 17);
			} else if (swimCount >= 12 && swimCount < 16) {
				Unt.drawBitmap(c, paint, splash4, manX + 13 - gameBGX, 2106 - gameBGY*4, 17);
				Unt.drawBitmap(c, paint, splash8, manX + 13 - gameBGX, 2178 - gameBGY*4, 17);
			} else if (swimCount >= 16 && swimCount < 20) {
				Unt.drawBitmap(c, paint, splash5, manX + 13 - gameBGX, 2160 - gameBGY*4, 17);
				Unt.drawBitmap(c, paint, splash9, manX + 13 - gameBGX, 2178 - gameBGY*4, 17);
			}else{
				if (manCount < 3) {
					Unt.drawBitmap(c, paint, splash10, manX + 13 - gameBGX,manY - 5 - gameBGY, 17);
				} else if (manCount >= 3 && manCount < 6) {
					Unt.drawBitmap(c, paint, splash11, manX + 13 - gameBGX,manY - 10 - gameBGY, 17);
				}
			}
			break;
		// Surfacing: a short splash, then a timeline on manCount with two kicks at 18-23 and
		// 30-35. After that the diver bobs 1 px on a 10-frame cycle of simeCount, which counts
		// drawn frames, not ticks.
		case 8:
			if (manCount < 3) {
				Unt.drawBitmap(c, paint, manSwin, manX - gameBGX, manY
						- gameBGY, 20);
				Unt.drawBitmap(c, paint, splash10, manX + 24 - gameBGX, manY
						- 14 - gameBGY, 17);
			} else if (manCount >= 3 && manCount < 6) {
				Unt.drawBitmap(c, paint, manAlight1, manX - gameBGX, manY
						- gameBGY, 20);
				Unt.drawBitmap(c, paint, splash11, manX + 15 - gameBGX, manY
						- 11 - gameBGY, 17);
			} else if (manCount >= 6 && manCount < 18) {
				Unt.drawBitmap(c, paint, manAlight1, manX - gameBGX, manY
						- gameBGY, 20);
			} else if (manCount >= 18 && manCount < 24) {
				Unt.drawBitmap(c, paint, manJump2, manX - gameBGX, manY
						- gameBGY, 20);
			} else if (manCount >= 24 && manCount < 30) {
				Unt.drawBitmap(c, paint, manAlight1, manX - gameBGX, manY
						- gameBGY, 20);
			} else if (manCount >= 30 && manCount < 36) {
				Unt.drawBitmap(c, paint, manJump2, manX - gameBGX, manY
						- gameBGY, 20);
			} else {
				simeCount++;
				if (simeCount == 10) {
					simeCount = 0;
				}
				if (simeCount < 5) {
					Unt.drawBitmap(c, paint, manAlight1, manX - gameBGX, manY
							- gameBGY, 20);
				} else {
					Unt.drawBitmap(c, paint, manAlight1, manX - gameBGX, manY
							+ 1 - gameBGY, 20);
				}
			}
			// Spray under the diver during manCount 12-35, timed by swimCount, which cycles 0-9
			// here.
			if (manCount >= 12 && manCount < 36) {
				if (swimCount < 5) {
					Unt.drawBitmap(c, paint, splash12, manX + 3 - gameBGX, manY
							+ 24 - gameBGY, 20);
				} else if (swimCount >= 5 && swimCount < 10) {
					Unt.drawBitmap(c, paint, splash13, manX - gameBGX, manY + 6
							- gameBGY, 20);
				}
			}
			break;
		}
	}

	/**
	 * Draws sound, menu and play/pause left to right at y 1. Each x is the sum of the widths
	 * before it, the same sums the touch hit boxes use.
	 */
	public void paintBtn(Canvas c) {
		drawBtnSound(c, paint);
		drawBtnMenu(c, paint);
		drawBtnPlay(c, paint);
	}

	/**
	 * Icon set follows the global sound setting; within each set the ...1 bitmap marks the held
	 * state and ...2 the idle one.
	 */
	public void drawBtnSound(Canvas c, Paint p) {
		if (Cont.isSound == 1) {
			if (isKEY_SOUND) {
				Unt.drawBitmap(c, p, imgbtn_sound_open1, 0, 1, 20);
			} else {
				Unt.drawBitmap(c, p, imgbtn_sound_open2, 0, 1, 20);
			}
		} else {
			if (isKEY_SOUND) {
				Unt.drawBitmap(c, p, imgbtn_sound_close1, 0, 1, 20);
			} else {
				Unt.drawBitmap(c, p, imgbtn_sound_close2, 0, 1, 20);
			}
		}
	}

	public void drawBtnMenu(Canvas c, Paint p) {
		if (isKEY_MENU) {
			Unt.drawBitmap(c, p, imgbtn_menu1, imgbtn_sound_open1.getWidth(), 1, 20);
		} else {
			Unt.drawBitmap(c, p, imgbtn_menu2, imgbtn_sound_open1.getWidth(), 1, 20);
		}
	}

	/**
	 * isKEY_PLAY (paused) picks the play icon and otherwise the pause icon, and isKEY_PAUSE picks
	 * the held variant.
	 */
	public void drawBtnPlay(Canvas c, Paint p) {
		if (isKEY_PLAY) {
			if (isKEY_PAUSE) {
				Unt.drawBitmap(c, p, imgbtn_play1,
						imgbtn_sound_open1.getWidth() + imgbtn_menu1.getWidth(), 1, 20);
			} else {
				Unt.drawBitmap(c, p, imgbtn_play2,
						imgbtn_sound_open1.getWidth() + imgbtn_menu2.getWidth(), 1, 20);
			}
		} else {
			if (isKEY_PAUSE) {
				Unt.drawBitmap(c, p, imgbtn_pause1,
						imgbtn_sound_open1.getWidth() + imgbtn_menu1.getWidth(), 1, 20);
			} else {
				Unt.drawBitmap(c, p, imgbtn_pause2,
						imgbtn_sound_open1.getWidth() + imgbtn_menu2.getWidth(), 1, 20);
			}
		}
	}

	/**
	 * Restarts timer updates after they were stopped from the menu button; the shared state is
	 * left as it was.
	 */
	public void setstart() {
		animator.gemeState = true;
	}

	/**
	 * Action 0 is ACTION_DOWN and 1 is ACTION_UP. Down only marks a held button or enters a keypad
	 * digit; the game actions fire on up.
	 */
	@Override
	public synchronized boolean onTouchEvent(MotionEvent event) {
		int touch_x = (int) event.getX();
		int touch_y = (int) event.getY();
		if (event.getAction() == 0) {
			// Hit boxes follow the top buttons left to right: x 0, then the menu width, then menu
			// plus sound width, each starting at y 1.
			if (Unt.CheckTouch(touch_x, touch_y, 0, 1, imgbtn_menu1.getWidth(),
					imgbtn_menu1.getHeight())) {
				isKEY_SOUND = true;
			} else if (Unt.CheckTouch(touch_x, touch_y, imgbtn_menu1.getWidth(), 1, imgbtn_sound_open1.getWidth(),
					imgbtn_sound_open1.getHeight())) {
				isKEY_MENU = true;
			} else if (Unt.CheckTouch(touch_x, touch_y,
					imgbtn_menu1.getWidth() + imgbtn_sound_open1.getWidth(), 1,
					imgbtn_play1.getWidth(), imgbtn_play1.getHeight())) {
				isKEY_PAUSE = true;
			} else {
				// Digits are taken on touch down, only in flight and when not paused. Each slot's
				// box ends at screenh - arraynumbY, the baseline paint draws on, and returns true
				// so the touch is consumed.
				if(!isPass && manAct >= 4 && playerACT != gameNum.length && !isOver && !isReplay && isStart){
					for (int i = 0; i < arraynumbX.length; i++) {
						if (Unt.CheckTouch(touch_x, touch_y, arraynumbX[i], Cont.screenh - numberRed[0].getHeight() - arraynumbY[i], numberRed[0].getWidth(),numberRed[0].getHeight())) {
							keyUPNumber(numbInt[i]);
							ontouchnumb = i;
						}
					}
					return true;
				}
			}
		} else if (event.getAction() == 1) {
			// Releasing anywhere clears every pressed highlight before the release position is
			// tested.
			ontouchnumb = -1;
			isKEY_SOUND = false;
			isKEY_MENU = false;
			isKEY_PAUSE = false;
			if (Unt.CheckTouch(touch_x, touch_y, 0, 1, imgbtn_menu1.getWidth(),
					imgbtn_menu1.getHeight())) {
				// Toggles the global sound flag and tells the hosting MenuMain to stop or start
				// its own sound.
				if (Cont.isSound == 1) {
					Cont.isSound = 0;
					((MenuMain) context).stopSound();
				} else {
					Cont.isSound = 1;
					((MenuMain) context).startSound();
				}
			} else if (Unt.CheckTouch(touch_x, touch_y, imgbtn_menu1.getWidth(), 1, imgbtn_sound_open1.getWidth(),
					imgbtn_sound_open1.getHeight())) {
				// Menu: the game clock is paused and timer updates stop before the activity
				// handler is sent message 19.
				times.getPausetime();
				isContinue = true;
				animator.gemeState = false;
				Message message = new Message();
				message.what = 19;
				((MenuMain) context).handler.sendMessage(message);
			} else if (Unt.CheckTouch(touch_x, touch_y,imgbtn_menu1.getWidth()+ imgbtn_sound_open1.getWidth(), 1,
					imgbtn_play1.getWidth(), imgbtn_play1.getHeight())) {
				// Pause and the play icon flip together, and postInvalidate redraws even though
				// ticks no longer change state.
				isKEY_PLAY = !isKEY_PLAY;
				isPass = !isPass;
				postInvalidate();
			} else if(!isPass){
				// Taps are ignored during flight and while the score card's buttons are live below
				// level 3. After the level 3 summary, a tap ends the game; with the panel in place
				// at startCount 47 it starts the run; while running it jumps.
				if (manAct != 4 && (level >= 3 || overCount != 25)) {
					if (level == 3 && startCount == 93) {
						gameOver = true;
					} else if (manAct == 0 && startCount == 47) {
						isStart = true;
						manAct = 1;
						manCount = 0;
					} else if (manAct == 1 && !isReplay) {
						keyUPJump();
						return true;
					}
				}
				// Score card buttons, active only once overCount has reached 25 on a live result.
				if (level < 3 && overCount == 25 && !isReplay) {
					if (Unt.CheckTouch(touch_x, touch_y,Cont.screenw/2-imgbtn_select2.getWidth()/2, imgbtn_select2.getHeight()*3/2+330,
							imgbtn_select2.getWidth(), imgbtn_select2.getHeight())) {
						// View Replay starts at x 8, not 43. Both are 3 mod 5 and the run moves in
						// steps of 5, so manX passes exactly through every recorded jump x that
						// animate_2 compares with ==.
						manX = 8;
						manY = 247;
						manAct = 1;
						simeCount = 0;
						gameBGX = 0;
						gameBGY = 0;
						manCount = 0;
						speed = 0;
						overCount = 0;
						isOver = false;
						switch (level) {
						case 0:
							
							playerACT = 0;
							break;
						case 1:
							
							playerACT = 0;
							break;
						case 2:
							playerACT = 0;
							break;
						}
						numberCount = 1;
						tempManY = 60;
						swimCount = 0;
						playerCount = -1;
						isReplay = true;
						// Each recording is parsed by taking the text before the first '@' and
						// then dropping it together with that '@'. Example: "120@185@" with count
						// 2 gives [120, 185] and leaves the string empty.
						if(replayXCount > 0){
							replayX = new int[replayXCount];
							for(int i = 0; i < replayXCount;i++){
								replayX[i] = Integer.parseInt(replayPlayerX.substring(0,replayPlayerX.indexOf('@')));
								if(i < replayXCount)replayPlayerX = replayPlayerX.substring(replayPlayerX.indexOf('@')+1, replayPlayerX.length());
							}
						}
						if(replayYCount > 0){
							replayY = new int[replayYCount];
							for(int i = 0; i < replayYCount;i++){
								replayY[i] = Integer.parseInt(replayPlayerY.substring(0,replayPlayerY.indexOf('@')));
								if(i < replayYCount)replayPlayerY = replayPlayerY.substring(replayPlayerY.indexOf('@')+1, replayPlayerY.length());
							}
						}
						
					}
					// Continue: levels 0 and 1 go to the next level through reset. After level 2,
					// the best and lowest of the three scores go to Cont and their sum is added to
					// Cont.score. Level 3 then reopens the start panel, where the total drops in.
					if (Unt.CheckTouch(touch_x, touch_y,Cont.screenw/2-imgbtn_select2.getWidth()/2, 330,
							imgbtn_select2.getWidth(), imgbtn_select2.getHeight()) && level < 3 && overCount == 25 && level < 3) {
						if(level < 2){
							level++;
							reset();
						}else{
							// Max and min of three by nested compares. Example: scores 150, 120,
							// 180: 150 > 120, but 150 is not > 180, so the max is 180; 120 < 180,
							// so the low is 120; the total 450 shows as 45.0.
							if(levelScore1 > levelScore2){
								if(levelScore1 > levelScore3){
									Cont.maxScore = levelScore1;
								}else{
									Cont.maxScore = levelScore3;
								}
								if(levelScore2 < levelScore3){
									Cont.lowScore = levelScore2;
								}else{
									Cont.lowScore = levelScore3;
								}
							}else{
								if(levelScore2 > levelScore3){
									Cont.maxScore = levelScore2;
								}else{
									Cont.maxScore = levelScore3;
								}
								if(levelScore1 < levelScore3){
									Cont.lowScore = levelScore1;
								}else{
									Cont.lowScore = levelScore3;
								}
							}
							totleScore1 = levelScore1 + levelScore2 + levelScore3;
							Cont.score += totleScore1;
							level++;
							startCount = 0;
							// startY 480 starts the panel slightly lower than reset's 475;
							// startCount 0 replays its slide.
							startY = 480;
							isStart = false;
							isOver = false;
						}
						
					}
				}else if(isOver && isReplay && Unt.CheckTouch(touch_x, touch_y,Cont.screenw/2-imgbtn_select2.getWidth()/2, 330,
						imgbtn_select2.getWidth(), imgbtn_select2.getHeight())){
					if (level < 3 && overCount == 25) {
						if(level < 3){
							if(level < 2){
								level++;
								reset();
							}else{
								if(levelScore1 > levelScore2){
									if(levelScore1 > levelScore3){
										Cont.maxScore = levelScore1;
									}else{
										Cont.maxScore = levelScore3;
									}
									if(levelScore2 < levelScore3){
										Cont.lowScore = levelScore2;
									}else{
										Cont.lowScore = levelScore3;
									}
								}else{
									if(levelScore2 > levelScore3){
										Cont.maxScore = levelScore2;
									}else{
										Cont.maxScore = levelScore3;
									}
									if(levelScore1 < levelScore3){
										Cont.lowScore = levelScore1;
									}else{
										Cont.lowScore = levelScore3;
									}
								}
								totleScore1 = levelScore1 + levelScore2 + levelScore3;
								Cont.score += totleScore1;
								level++;
								startCount = 0;
								startY = 480;
								isStart = false;
								isOver = false;
							}
							
						}
						
					}else if(level == 3 && startCount == 93) {
						gameOver = true;
					}
				}
			}
		}
		return true;
	}

	/**
	 * Records the take-off x for replay, e.g. a jump at manX 213 appends "213@" and counts one
	 * more entry.
	 */
	public void keyUPJump() {
		manAct = 2;
		manCount = 0;
		replayPlayerX += manX + "@";
		replayXCount++;
	}

	/**
	 * Gate before check: a digit counts only in flight, outside replay, and while digits remain.
	 * Digit 5 is also refused while the score card or final summary buttons are active.
	 */
	public void keyUPNumber(int keyCode) {
		switch (keyCode) {
		case 0:
			if(playerACT != gameNum.length){
				if (manAct == 4 && !isReplay){
					check(0);
				}
			}
			
			break;
		case 1:
			if(playerACT != gameNum.length){
				if (manAct == 4 && !isReplay){
					check(1);
				}
			}
			break;
		case 2:
			if(playerACT != gameNum.length){
				if (manAct == 4 && !isReplay){
					check(2);
				}
			}
			break;
		case 3:
			if(playerACT != gameNum.length){
				if (manAct == 4 && !isReplay){
					check(3);
				}
			}
			break;
		case 4:
			if(playerACT != gameNum.length){
				if (manAct == 4 && !isReplay){
					check(4);
				}
			}
			break;
		case 5:
			if(level < 3 && overCount == 25 || level == 3 && startCount == 93){
				
			}else if (manAct == 4 && playerACT != gameNum.length && !isReplay)
				check(5);
			break;
		case 6:
			if(playerACT != gameNum.length){
				if (manAct == 4 && !isReplay){
					check(6);
				}
			}
			break;
		case 7:
			if(playerACT != gameNum.length){
				if (manAct == 4 && !isReplay){
					check(7);
				}
			}
			break;
		case 8:
			if(playerACT != gameNum.length){
				if (manAct == 4 && !isReplay){
					check(8);
				}
			}
			break;
		case 9:
			if(playerACT != gameNum.length){
				if (manAct == 4 && !isReplay){
					check(9);
				}
			}
			break;
		}
	}

	/**
	 * One timer tick. While paused nothing changes but the view is still redrawn. Otherwise it
	 * either closes the game or advances, in order, the replay blink, the start panel, the result
	 * card, or the diver's current phase.
	 */
	public synchronized void animate_2() {// 角色动画
		if (!isPass) {
			if (gameOver){
				// Adds this game to the stats in Cont: 3 dives, and the elapsed time read from
				// times after getEnd. Seconds and minutes each carry once, e.g. 50 + 20 seconds
				// gives 10 and one more minute; avgScore uses integer division.
				times.getEnd();
				Cont.diveTimes += 3;
				Cont.secs += times.secs;
				if(Cont.secs >= 60){
					Cont.secs = Cont.secs -60;
					Cont.mins += 1;
				}
				Cont.mins += times.mins;
				if(Cont.mins >= 60){
					Cont.mins = Cont.mins -60;
					Cont.hour += 1;
				}
				Cont.hour += times.hour;
				Cont.avgScore = Cont.score/Cont.diveTimes;
				// Clearing gemeState stops the Animator from calling this method again, so the
				// totals are added once before the activity handler gets message 20.
				animator.gemeState = false;
				Message message = new Message();
				message.what = 20;
				((MenuMain) context).handler.sendMessage(message);
			}else{
				if (isReplay) {
					replayCount++;
					if (replayCount == 16) {
						replayCount = 0;
					}
				}
				// Start panel: after 10 ticks it rises 1 px per tick. From 475 it rises for 37
				// ticks to 438 by startCount 47, the value the touch handler waits for; at level 3
				// counting goes on to 93 for the total card.
				if (!isStart) {
					if (startCount < 47) {
						startCount++;
						if (startCount > 10) {
							if (startY > 425) {
								startY--;
							}
						}
					}else if(level == 3 && startCount < 93){
						startCount++;
					}
				} else {
					// Score card rises 40 px per tick from 300 and stops at 60 after 6 ticks;
					// overCount then counts to 25, about 1.25 s.
					if (isOver) {
						if (scoreCardY > 60) {
							scoreCardY -= 40;
						} else if (overCount < 25) {
							overCount++;
						}
					} else {
						
						switch (manAct) {
						case 1:
							// In replay a jump fires when manX equals the next recorded take-off
							// x, so the recorded run is repeated without touches.
							if (isReplay
									&& replayXCount > replayCount1
									&& manX == replayX[replayCount1]) {
								manAct = 2;
								manCount = 0;
								if(replayCount1 < replayXCount)replayCount1++;
							}
							manCount++;
							// Runs 5 px per tick, and the camera follows once manX passes half the
							// screen. At x > 340 the diver steps up 10 px onto the board, only
							// once since manY must still be 247; past 550 flight begins with no
							// take-off.
							manX += 5;
							if (manX > Cont.screenw/2) {
									gameBGX += 5;
							}
							if (manX > 340 && manY == 247) {
								manY -= 10;
							}
							if (manX > 550) {
								manAct = 4;
								manCount = 0;
							}
							if (manCount == 18)
								manCount = 0;
							break;
						case 2:
							manCount++;
							manX += 5;
							if (manX > Cont.screenw/2) {
								gameBGX += 5;
							}
							// Above x 250 the jump is lifted to y 232. At manCount 15, a jump
							// beyond x 350 lands on the board end (manAct 3) or, past 550, goes
							// straight into flight; a shorter jump returns to running at 18.
							if (manX > 250 && manY == 247) {
								manY = 232;
							}
							if (manCount == 15) {
								if (manX > 350) {
									if (manX > 550) {
										manAct = 4;
										manCount = 0;
									} else {
										manY = 247;
										manAct = 3;
										manCount = 0;
									}
									
								}
							} else if (manCount == 18) {
								manAct = 1;
								manCount = 0;
							}
							break;
						case 3:
							manCount++;
							manX += 1;
							if (manX > 80) {
								gameBGX += 5;
							}
							if (manCount == 3) {
								manY = 100;
								// Lift comes from how far past x 350 the take-off is. Example:
								// manX 420 gives speed 10, liftScore 80 and doubled speed 20; 247
								// - 140 stays positive, so tempManY is 150. At manX 500, speed 21
								// doubles to 42, 247 - 294 = -47, and tempManY is 30 - 47 = -17.
								speed = (manX - 350) / 7;
								liftScore = speed*8;
								speed *= 2;
								if(liftScore > 100)liftScore = 100;
								if (247 - speed * 7 < 0) {
									tempManY = 30 - (speed * 7 - 247);
								} else {
									tempManY = 150;
								}
								manCount = 0;
								manAct = 4;
							}
							break;
						// Flight first rises for 7 ticks by speed/2 and moves forward by speed.
						// gameBGY decreases only while the diver is in the upper half of the view,
						// so the camera climbs with him.
						case 4:
							manCount++;
							if (manCount < 8) {
								manY -= speed/2;
								manX += speed;
								if (manY < getHeight() / 2) {
									gameBGY -= speed/2;
								}
								if (manX > Cont.screenw/2) {
									gameBGX += speed;
								}
							} else if (manCount >= 8 && manCount < 14) {
								manY += 5;
								manX += speed;
								// Replay brings back digit progress by raising playerACT when manY
								// equals the next recorded height.
								if (isReplay
										&& (playerACT < replayYCount)
										&& manY == replayY[replayCount2]) {
										playerACT++;
										if(replayCount2 < replayYCount)replayCount2++;
								}
								if (manY >tempManY) {
									gameBGY += 5;
								}
								if (manX > Cont.screenw/2) {
									gameBGX += speed;
								}
										// playerCount may advance only up to playerACT*12 at level
										// 0, or playerACT*6 at levels 1 and 2, so poses wait for
										// correct digits. On the case values the current manY is
										// recorded for replay, one entry for each digit reached.
										switch (level) {
										case 0:
											if (playerCount < playerACT * 12) {
												if (!isReplay){
													switch (playerCount) {
													case 1:
														replayPlayerY += manY + "@";
														replayYCount++;
														break;
													case 13:
														replayPlayerY += manY + "@";
														replayYCount++;
														break;
													case 26:
														replayPlayerY += manY + "@";
														replayYCount++;
														break;
													case 37:
														replayPlayerY += manY + "@";
														replayYCount++;
														break;
													case 49:
														replayPlayerY += manY + "@";
														replayYCount++;
														break;
													}
												}
												playerCount++;
											}
											break;
										case 1:
											if (playerCount < playerACT * 6) {
												if (!isReplay){
													switch (playerCount) {
													case 1:
														replayPlayerY += manY + "@";
														replayYCount++;
														break;
													case 7:
														replayPlayerY += manY + "@";
														replayYCount++;
														break;
													case 13:
														replayPlayerY += manY + "@";
														replayYCount++;
														break;
													case 19:
														replayPlayerY += manY + "@";
														replayYCount++;
														break;
													case 25:
														replayPlayerY += manY + "@";
														replayYCount++;
														break;
													case 31:
														replayPlayerY += manY + "@";
														replayYCount++;
														break;
													case 37:
														replayPlayerY += manY + "@";
														replayYCount++;
														break;
													case 43:
														replayPlayerY += manY + "@";
														replayYCount++;
														break;
													}
												}
												playerCount++;
											}else if(playerCount >= 48){
												playerCount++;
											}
											break;
										case 2:
											if (playerCount < playerACT * 6) {
												if (!isReplay){
													switch (playerCount) {
													case 1:
													case 7:
														replayPlayerY += manY + "@";
														replayYCount++;
														break;
													case 13:
														replayPlayerY += manY + "@";
														replayYCount++;
														break;
													case 19:
														replayPlayerY += manY + "@";
														replayYCount++;
														break;
													case 25:
														replayPlayerY += manY + "@";
														replayYCount++;
														break;
													case 31:
														replayPlayerY += manY + "@";
														replayYCount++;
														break;
													case 37:
														replayPlayerY += manY + "@";
														replayYCount++;
														break;
													case 43:
														replayPlayerY += manY + "@";
														replayYCount++;
														break;
													case 49:
														replayPlayerY += manY + "@";
														replayYCount++;
														break;
													case 55:
														replayPlayerY += manY + "@";
														replayYCount++;
														break;
													}
												}
												playerCount++;
											}
											break;
										}
							} else {
								// Further fall lasts while gameBGY is below 544, with the same
								// pose timeline and recording as above.
								if (gameBGY < 17 * 32) {
									switch (level) {
									case 0:
										if (playerCount < playerACT * 12) {
											if (!isReplay){
												switch (playerCount) {
												case 1:
													replayPlayerY += manY + "@";
													replayYCount++;
													break;
												case 13:
													replayPlayerY += manY + "@";
													replayYCount++;
													break;
												case 25:
													replayPlayerY += manY + "@";
													replayYCount++;
													break;
												case 37:
													replayPlayerY += manY + "@";
													replayYCount++;
													break;
												case 49:
													replayPlayerY += manY + "@";
													replayYCount++;
													break;
												}
											}
											playerCount++;
										}
										break;
									case 1:
										if (playerCount < playerACT * 6) {
											if (!isReplay){
												switch (playerCount) {
												case 1:
													replayPlayerY += manY + "@";
													replayYCount++;
													break;
												case 7:
													replayPlayerY += manY + "@";
													replayYCount++;
													break;
												case 13:
													replayPlayerY += manY + "@";
													replayYCount++;
													break;
												case 19:
													replayPlayerY += manY + "@";
													replayYCount++;
													break;
												case 25:
													replayPlayerY += manY + "@";
													replayYCount++;
													break;
												case 31:
													replayPlayerY += manY + "@";
													replayYCount++;
													break;
												case 37:
													replayPlayerY += manY + "@";
													replayYCount++;
													break;
												case 43:
													replayPlayerY += manY + "@";
													replayYCount++;
													break;
												}
											}
											playerCount++;
										}else if(playerCount >= 48){
											playerCount++;
										}
										break;
									case 2:
										if (playerCount < playerACT * 6) {
											if (!isReplay){
												switch (playerCount) {
												case 1:
												case 7:
													replayPlayerY += manY + "@";
													replayYCount++;
													break;
												case 13:
													replayPlayerY += manY + "@";
													replayYCount++;
													break;
												case 19:
													replayPlayerY += manY + "@";
													replayYCount++;
													break;
												case 25:
													replayPlayerY += manY + "@";
													replayYCount++;
													break;
												case 31:
													replayPlayerY += manY + "@";
													replayYCount++;
													break;
												case 37:
													replayPlayerY += manY + "@";
													replayYCount++;
													break;
												case 43:
													replayPlayerY += manY + "@";
													replayYCount++;
													break;
												case 49:
													replayPlayerY += manY + "@";
													replayYCount++;
													break;
												case 55:
													replayPlayerY += manY + "@";
													replayYCount++;
													break;
												}
											}
											playerCount++;
										}
										break;
									}

									manY += 5;
									if (isReplay && (playerACT < replayYCount)
											&& manY == replayY[replayCount2]) {
											playerACT++;
											if(replayCount2 < replayYCount)replayCount2++;
									}
									if (manY > tempManY) {
										gameBGY += 5;
									}
									System.out.println("gameBGY="+gameBGY);
									
									// If the sequence is unfinished when the camera passes 447,
									// the dive fails (manAct 5) and entryScore becomes 2 per
									// digit, e.g. 3 digits give 6. If it was finished, the camera
									// reaches 476 and the entry is clean (manAct 7).
									if (!isEnd && gameBGY > 447) {// 未完成
										manAct = 5;
										entryScore = playerACT*2;
										manCount = 0;
									} 
									if (gameBGY > 476) {
										manAct = 7;
										manCount = 0;
									}
								} 
							}
							break;
						// Failed dive keeps falling and tumbling until the camera passes 476, then
						// hits the water in manAct 6.
						case 5:// 未完成
							
							manCount++;
							if (manCount == 6) {
								manCount = 0;
							}
							if (gameBGY < 17 * 32) {
								manY += 5;
								if (manY > tempManY) {
									gameBGY += 5;
								}
								if (gameBGY > 476) {
									manAct = 6;
									manCount = 0;
								}
							} 
							break;
						// Sinking slows to 1 px per tick until the camera reaches 544; then the
						// scene snaps to the surfacing view at manY 792 and gameBGY 552.
						case 6:
							manCount++;
							if (manCount == 6) {
								manCount = 0;
							}
							if (gameBGY < 17 * 32) {
								manY++;
								if (manY > tempManY) {
									gameBGY++;
								}
							} else {
								manY = 792;
								gameBGY = 552;
								manAct = 8;
								manCount = 0;
								swimCount = 0;
							}
							if (swimCount < 20) {
								swimCount++;
							}
							break;
						// Same descent as manAct 6, but the diver's splash frames start only after
						// the entry splash finishes at swimCount 20.
						case 7:
							if (gameBGY < 17 * 32) {
								manY++;
								if (manY > tempManY) {
									gameBGY++;
								}
							} else {
								manY = 792;
								gameBGY = 552;
								manAct = 8;
								manCount = 0;
								swimCount = 0;
							}
							if (swimCount < 20) {
								swimCount++;
							}else{
								manCount++;
								if (manCount == 6) {
									manCount = 0;
								}
							}
							break;
						// After 12 ticks the camera climbs back 1 px per tick to 477, then the
						// level is scored and the result card opens.
						case 8:
							manCount++;
							if (manCount >= 12) {
								if (gameBGY > 477) {
									manY--;
									gameBGY--;
								} 
								else{
									// Only a live dive writes scores; a replay keeps the earlier
									// result.
									if (!isReplay){
											// Skill loses a fixed amount per missed digit, about
											// 90 over a full sequence (5x18, 8x11, 10x9), plus
											// entryScore/10. Example level 0: all 5 digits with
											// entry 98 gives 90 + 9 = 99; 3 digits with entry 6
											// gives 54; no digits gives 0.
											switch(level){
											case 0:
												if(playerACT == 0){
													skillScore = 0;
												}else{
													skillScore = 90 - (gameNum.length - playerACT)*18 + entryScore/10;
												}
												break;
											case 1:
												if(playerACT == 0){
													skillScore = 0;
												}else{
													skillScore = 90 - (gameNum.length - playerACT)*11 + entryScore/10;
												}
												break;
											case 2:
												if(playerACT == 0){
													skillScore = 0;
												}else{
													skillScore = 90 - (gameNum.length - playerACT)*9 + entryScore/10;
												}
												break;
											}
											// Level score is lift + skill + entry in tenths, e.g.
											// 80 + 99 + 98 = 277, shown as 27.7.
											switch(level){
											case 0:
												levelScore1 = liftScore + skillScore + entryScore;
												totleScore = levelScore1;
												break;
											case 1:
												levelScore2 = liftScore + skillScore + entryScore;
												totleScore = levelScore2;
												break;
											case 2:
												levelScore3 = liftScore + skillScore + entryScore;
												totleScore = levelScore3;
												break;
											}											
									}
									isOver = true;
								}
								swimCount++;
								if (swimCount == 10) {
									swimCount = 0;
								}
							}
							break;
						}
					}
				}
			}
		}
		// postInvalidate, not invalidate, because this runs on the timer thread; the redraw is
		// queued on the UI thread.
		postInvalidate();
	}

	/**
	 * Timer task that calls animate_2 while gemeState is set. gemeState is cleared by the menu
	 * button and at game over, and set again by reset and setstart.
	 */
	class Animator extends TimerTask {
		boolean gemeState = true;

		public void run() {
			if (gemeState) {
				animate_2();
			}
		}
	}

}
