/*
 * Runs a diving mini-game inside a custom Android View. A runner sprints along a board and jumps
 * onto the springboard; while in the air the player must tap a random sequence of digits on an
 * on-screen keypad before reaching the water. A TimerTask calls animate_2 every 50 ms, which
 * advances a state machine held in manAct and the scroll offsets gameBGX/gameBGY, then asks for a
 * redraw. onDraw renders the scene, keypad, score card and top buttons from those same fields, and
 * onTouchEvent feeds starts, jumps, digit presses, pause, sound and menu taps back into that
 * state. Three levels of 5, 8 and 10 digits are played in turn, then a summary shows their sum and
 * a final tap reports totals to the hosting MenuMain through its handler.
 */
package my.ixtaza.game;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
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
import my.ixtaza.MyService;
import my.ixtaza.R;
import my.ixtaza.Times;
import my.ixtaza.Unt;

/**
 * Besides animate_2 and onTouchEvent, drawing itself advances a few counters (countnumb,
 * simeCount), so how often the view redraws also affects those animations.
 */
public class GameView800_480 extends View {
	Paint paint;
	/**
	 * Set to true when the menu button suspends the game; nothing in this class reads it back.
	 */
	public boolean isContinue;
	/**
	 * Play-time tracker: reset and started by gameStart, paused by the menu button, and read for
	 * secs/mins/hour when the game ends.
	 */
	public Times times;
	
	Bitmap img_bg;
	Bitmap startBG, startBX, startDive1, startDive2, startDive3, start,
			cloud, board1, board2, board3, board4, board5, gameBG1, gameBG2,
			gameBG3, gameBG4, gameBG5, manRun1, manRun2, manRun3, manRun4,
			manRun5, manRun6, manRun7, manJump1, manJump2, manAlight1,
			manAlight2, manAlight3, manAlight4,manAlight5, manAlight6, manAlight7,
			manAlight8, manAlight9, manAlight10, manOver1, manOver2, manFlip1,
			manFlip2, manFlip3, manFlip4, manFlip5, manFlip6, manFlip7, manFlip8,
			manSwin, manEddy1, manEddy2, manEddy3, manEddy4, manEddy5, manEddy6,
			manEddy7, manEddy8, manEddy9, surface, splash1, splash2, splash3,
			splash4, splash5, splash6, splash7, splash8, splash9, splash10,
			splash11, splash12, splash13, replay, scoreCard, level1, level2,level3,line,
			numberBg, dot,totalBG, totalDot;
	/**
	 * Digit glyphs for the keypad keys, indexed by the digit itself, so number[7] draws a 7.
	 */
	Bitmap[] number = new Bitmap[10];
	/**
	 * Digit glyphs for the score card and the per-level scores on the intro panel, indexed by
	 * digit value.
	 */
	Bitmap[] SocreNumber = new Bitmap[10];
	/**
	 * Larger digit glyphs used only for the level-3 summary total.
	 */
	Bitmap[] totalNumber = new Bitmap[10];
	/**
	 * Highlighted digits, drawn for the key under the finger and for the target digit during its
	 * first two redraws.
	 */
	Bitmap[] numberRed = new Bitmap[10];
	/**
	 * Second style of target digit, drawn from the fourth keypad redraw onward.
	 */
	Bitmap[] numberRed2 = new Bitmap[10];
	/**
	 * level is 0 to 2 while diving and 3 on the summary screen. startCount drives the intro slide.
	 * manX/manY are world coordinates of the diver. manAct is the dive phase (0 idle, 1 run, 2
	 * jump, 3 board push, 4 airborne, 5 to 8 fall, entry and surfacing). manCount is the frame
	 * counter within the current phase.
	 */
	int level, startCount, manX, manY, manAct, manCount;
	/**
	 * startY is the top of the intro panel. gameBGX/gameBGY are the camera scroll, subtracted from
	 * world coordinates when drawing.
	 */
	int startY, gameBGX, gameBGY;
	Random r;
	/**
	 * gameNum holds the digit sequence to enter this level. numbInt maps each of the ten keypad
	 * slots to the digit it shows.
	 */
	int[] gameNum, numbInt;
	int numberCount;
	/**
	 * The isKEY_ flags record which top button is held between ACTION_DOWN and ACTION_UP, so the
	 * pressed image can be drawn. isKEY_PLAY picks the play or pause icon. gameOver triggers the
	 * final report on the next tick.
	 */
	boolean isStart, isKEY_MENU, isKEY_PAUSE, isKEY_PLAY, isKEY_SOUND,gameOver;
	/**
	 * playerACT counts the digits entered correctly so far. Scores are kept in tenths: 88 is drawn
	 * as 08.8. levelScore1..3 hold each level's total and start at -1. totleScore1 is their sum.
	 */
	int countnumb, playerACT, speed, liftScore,entryScore, skillScore, totleScore, levelScore1,
			levelScore2, levelScore3,totleScore1, swimCount, tempManY, scoreCardY, playerCount,simeCount;
	/**
	 * Counts up to 25 once results are showing. Score rows appear after 5, 10, 15 and 20, and the
	 * result buttons only react at exactly 25.
	 */
	int overCount;
	long startTime = 0L;
	/**
	 * isEnd means the whole digit sequence was entered in the air. isOver means the score card is
	 * up. isReplay means the dive is being replayed from recorded data. isPass is the pause flag
	 * toggled by the play/pause button.
	 */
	boolean isEnd, isOver, isReplay, isPass, isStop;
	Context context;
	/**
	 * Keypad key positions: x from the left edge, and y as an offset upward from the bottom of the
	 * view.
	 */
	int[] arraynumbX, arraynumbY;
	/**
	 * Recorded manX values at each jump press, written as decimal numbers each followed by '@',
	 * for example "705@".
	 */
	String replayPlayerX;
	/**
	 * Recorded manY values taken at set playerCount steps while airborne, in the same
	 * '@'-terminated form, consumed by the replay to replay digit presses.
	 */
	String replayPlayerY;
	/**
	 * Parsed forms of the two replay strings, filled when View Replay is chosen.
	 * replayXCount/replayYCount count entries, replayCount1/replayCount2 are the next index to
	 * match, and replayCount drives the blinking replay badge.
	 */
	int[] replayX, replayY;
	int replayXCount, replayYCount, replayCount, replayCount1, replayCount2;
	int count;

	// 目前按下的數字index
	int ontouchnumb = -1;

	// timer物件
	Timer timer = new Timer();

	/**
	 * Ticks do nothing until its gemeState is set true by reset or setstart, so a freshly built
	 * view shows a still frame until a game is started.
	 */
	public Animator animator = new Animator();

	/**
	 * Both constructors do the same setup: a new play timer, all bitmap and sound loading in
	 * intro, then the 50 ms tick schedule.
	 */
	public GameView800_480(Context context) {
		super(context);
		this.times = new Times();
		intro(context);
		// The animation tick starts right away and runs every 50 ms. Fields are shared between
		// this Timer thread and the UI thread; the tick and touch handling lock the view.
		timer.schedule(animator, 0, 50);
	}

	public GameView800_480(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.times = new Times();
		intro(context);
		timer.schedule(animator, 0, 50);
	}

	MediaPlayer sound3;

	// 初始化
	public void intro(Context context) {
		// Kept because touch and end-of-game code start or stop MyService with it and cast it to
		// MenuMain to post handler messages.
		this.context = context;
		img_bg = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.menubg);

		// Splash sound for the water entry, started from paintMan when swimCount reaches 1 in
		// phases 6 and 7, and only if Cont.isSound is 1.
		sound3 = MediaPlayer.create(context, R.raw.splash);
		sound3.setLooping(false);
		r = new Random();
		// All bitmaps load inside one try whose catch is empty, so an exception part way through
		// stops the remaining loads without any report.
		try {
			startBG = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.pointsbg);
			startBX = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.pointsbx);
			startDive1 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.dive1);
			startDive2 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.dive2);
			startDive3 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.dive3);
			start = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.start);
			numberBg = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.nosbg);
			SocreNumber[0] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.points0);
			SocreNumber[1] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.points1);
			SocreNumber[2] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.points2);
			SocreNumber[3] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.points3);
			SocreNumber[4] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.points4);
			SocreNumber[5] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.points5);
			SocreNumber[6] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.points6);
			SocreNumber[7] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.points7);
			SocreNumber[8] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.points8);
			SocreNumber[9] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.points9);
			totalNumber[0] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.total0);
			totalNumber[1] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.total1);
			totalNumber[2] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.total2);
			totalNumber[3] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.total3);
			totalNumber[4] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.total4);
			totalNumber[5] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.total5);
			totalNumber[6] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.total6);
			totalNumber[7] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.total7);
			totalNumber[8] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.total8);
			totalNumber[9] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.total9);
			totalBG = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.totalbg);
			totalDot = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.totaldot);
			dot = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.dot);
			line = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.line);

			number[0] = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.nos0);
			number[1] = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.nos1);
			number[2] = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.nos2);
			number[3] = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.nos3);
			number[4] = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.nos4);
			number[5] = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.nos5);
			number[6] = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.nos6);
			number[7] = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.nos7);
			number[8] = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.nos8);
			number[9] = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.nos9);

			numberRed[0] = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.r0);
			numberRed[1] = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.r1);
			numberRed[2] = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.r2);
			numberRed[3] = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.r3);
			numberRed[4] = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.r4);
			numberRed[5] = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.r5);
			numberRed[6] = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.r6);
			numberRed[7] = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.r7);
			numberRed[8] = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.r8);
			numberRed[9] = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.r9);
			cloud = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.cloud);
			// board1 and board2 are the static runway pieces. board3 to board5 are the springboard
			// drawn at rest, during the push (manAct 3) and during take-off (manAct 4).
			board1 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.bd1);
			board2 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.bd2);
			board3 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.n1);
			board4 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.n2);
			board5 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.n3);
			gameBG1 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.bg2);
			gameBG2 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.bg0);
			gameBG3 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.bg);
			gameBG4 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.bg3);
			gameBG5 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.water2);
			manRun1 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d00);
			manRun2 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d01);
			manRun3 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d02);
			manRun4 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d03);
			manRun5 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d04);
			manRun6 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d05);
			manRun7 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d06);
			manJump1 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.b01);
			manJump2 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.b02);
			manAlight1 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.c01);
			manAlight2 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.c02);
			manAlight3 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.c03);
			manAlight4 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.c04);
			manAlight5 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.c05);
			manAlight6 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.c06);
			manAlight7 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.c07);
			manAlight8 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.c08);
			manAlight9 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.c09);
			manAlight10= BitmapFactory.decodeResource(context.getResources(),
					R.drawable.c010);
			manOver1 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.r01);
			manOver2 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.r02);
			manFlip1 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.k01);
			manFlip2 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.k02);
			manFlip3 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.k03);
			manFlip4 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.k04);
			manFlip5 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.k05);
			manFlip6 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.k06);
			manFlip7 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.k07);
			manFlip8 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.k08);
			manSwin = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.p);
			surface = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.bl);
			splash1 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.splashq1);
			splash2 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.splashq2);
			splash3 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.splashq3);
			splash4 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.splashq4);
			splash5 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.splashq5);
			splash6 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.splashsp01);
			splash7 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.splashsp02);
			splash8 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.splashsp03);
			splash9 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.splashsp04);
			splash10 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.splashsp05);
			splash11 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.splashsp06);
			splash12 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.splashspray1);
			splash13 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.splashspray1);
			scoreCard = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.score);
			manEddy1 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.p01);
			manEddy2 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.p02);
			manEddy3 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.p03);
			manEddy4 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.p04);
			manEddy5 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.p05);
			manEddy6 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.p06);
			manEddy7 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.p07);
			manEddy8 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.p08);
			manEddy9 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.x);
			level1 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.level1);
			level2 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.level2);
			level3 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.level3);
			replay = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.replay);
			//btn menu
            imgbtn_sound_open1 = BitmapFactory.decodeResource (getResources(),R.drawable.btn_sound0);
            imgbtn_sound_open2 = BitmapFactory.decodeResource (getResources(),R.drawable.btn_sound1);
            imgbtn_sound_close1 = BitmapFactory.decodeResource (getResources(),R.drawable.btn_mute0);
            imgbtn_sound_close2 = BitmapFactory.decodeResource (getResources(),R.drawable.btn_mute1);
            imgbtn_menu1 = BitmapFactory.decodeResource (getResources(),R.drawable.btn_menu0);
            imgbtn_menu2 = BitmapFactory.decodeResource (getResources(),R.drawable.btn_menu1);
            imgbtn_pause1 = BitmapFactory.decodeResource (getResources(),R.drawable.btn_pause0);
            imgbtn_pause2 = BitmapFactory.decodeResource (getResources(),R.drawable.btn_pause1);
            imgbtn_play1 = BitmapFactory.decodeResource (getResources(),R.drawable.btn_play0);
            imgbtn_play2 = BitmapFactory.decodeResource (getResources(),R.drawable.btn_play1);
            imgbtn_select1 = BitmapFactory.decodeResource (getResources(),R.drawable.select_btn0);
            imgbtn_select2 = BitmapFactory.decodeResource (getResources(),R.drawable.select_btn1);
			
            numberRed2[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.rr0);
			numberRed2[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.rr1);
			numberRed2[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.rr2);
			numberRed2[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.rr3);
			numberRed2[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.rr4);
			numberRed2[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.rr5);
			numberRed2[6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.rr6);
			numberRed2[7] = BitmapFactory.decodeResource(context.getResources(), R.drawable.rr7);
			numberRed2[8] = BitmapFactory.decodeResource(context.getResources(), R.drawable.rr8);
			numberRed2[9] = BitmapFactory.decodeResource(context.getResources(), R.drawable.rr9);
		} catch (Exception e) {
		}
		// Shared paint for bitmaps and text. The asset font and centred alignment mean each
		// drawText x is the centre of the label, matching the centred select-button bitmaps.
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextSize(28);
		paint.setColor(Color.RED);
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setTypeface(Typeface.createFromAsset(context.getAssets(),
				"atrox.ttf"));
		paint.setTextAlign(Paint.Align.CENTER);
	}

	@Override
	protected void onDraw(Canvas g) {
		super.onDraw(g);
		// Guards against drawing before intro has created the paint.
		if (null == g || null == paint)
			return;
		// Scene first, then the top buttons, so the buttons stay on top of every overlay.
		paint(g);
		paintBtn(g);
	}

	/**
	 * Puts the diver back at the start of the runway for the current level and rebuilds its digit
	 * sequence and keypad. level must already hold the new value, because it sizes gameNum. It
	 * also restarts the ticks by setting gemeState.
	 */
	public void reset() {
		animator.gemeState = true;
		manX = 50;
		manY = 500;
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
		// The intro panel starts just below the screen and animate_2 slides it up.
		startY = Cont.screenh;
		numberCount = 1;
		tempManY = 60;
		swimCount = 0;
		replayPlayerX = "";
		replayPlayerY = "";
		// Resting y of the score card. animate_2 only slides it while it is greater than this.
		scoreCardY = 220;
		// -1 so the first airborne tick still passes the playerCount < playerACT*step test even
		// before any digit is entered.
		playerCount = -1;
		playerACT = 0;
		replayXCount = 0;
		replayYCount = 0;
		replayCount1 = 0;
		replayCount2 = 0;
		arraynumbX = new int[10];
		for (int i = 0; i < arraynumbX.length; i++) {
			// Two rows of five keys 80 px apart: i=0..4 and i=5..9 both get x = 40, 120, 200, 280,
			// 360.
			arraynumbX[i] = i % (arraynumbX.length / 2) * 80 + 40;
		}

		arraynumbY = new int[10];
		for (int i = 0; i < arraynumbY.length; i++) {
			if (i < arraynumbY.length / 2) {
				// The first five keys sit 60 px higher than the second five, which rest on the
				// bottom edge.
				arraynumbY[i] = 60;
			} else
				arraynumbY[i] = 0;
		}
		// Level 0 asks for 5 digits, level 1 for 8 and level 2 for 10. Other levels, such as the
		// summary level 3, keep the previous array.
		switch (level) {
		case 0:
			gameNum = new int[5];
			for (int i = 0; i < 5; i++) {
				// The remainder of a random int lies in -9..9, so abs gives a digit 0..9. Repeats
				// are allowed.
				gameNum[i] = Math.abs(r.nextInt() % 10);
			}
			break;
		case 1:
			gameNum = new int[8];
			for (int i = 0; i < 8; i++) {
				gameNum[i] = Math.abs(r.nextInt() % 10);
			}
			break;
		case 2:
			gameNum = new int[10];
			for (int i = 0; i < 10; i++) {
				gameNum[i] = Math.abs(r.nextInt() % 10);
			}
			break;

		}

		countnumb = 0;

		// Keypad shuffle: each digit i from 0 to 9 is written into the first slot still holding 0,
		// scanning from a random offset p and wrapping. Digit 0 leaves its slot looking empty, so
		// a later digit may take that slot.
		numbInt = new int[10];
		for (int i = 0; i < numbInt.length; i++) {
			int p = Math.abs(r.nextInt() % 10);
			for (int a = 0; a < numbInt.length; a++) {
				if (0 == numbInt[(a + p) % numbInt.length]) {
					numbInt[(a + p) % numbInt.length] = i;
					break;
				}
			}
		}
	}

	/**
	 * Starts a whole game at level 0: resets the play timer and clears the running total, then
	 * reset builds the level. The level scores are then marked as not yet played.
	 */
	public void gameStart() {
		times.reset();
		times.getStart();
		level = 0;
		totleScore1 = 0;
		reset();
		gameOver=false;
		// -1 makes the intro panel draw a line in place of that level's score.
		levelScore1 = -1;
		levelScore2 = -1;
		levelScore3 = -1;

	}

	/**
	 * Handles one digit tap while airborne. A wrong digit is ignored. A right one advances
	 * playerACT and reshuffles the keypad, and the last right digit fixes entryScore from the
	 * current camera height.
	 */
	public void check(int num) {
		if (gameNum[playerACT] == num) {
			playerACT++;
			if (playerACT == gameNum.length) {// 成绩算法
				isEnd = true;
				// Entry score is 230 minus gameBGY, limited below by 0. Above 90 it becomes 90
				// plus a tenth of liftScore: gameBGY 100 gives 130, so with liftScore 88 the
				// result is 90 + 8 = 98.
				entryScore = 230;

				entryScore -= gameBGY;
				if (entryScore < 0)
					entryScore = 0;
				if (entryScore > 90) {
					entryScore = 90;
					entryScore += liftScore / 10;
				}
			}
			// The keypad is reshuffled after every correct digit, so the same key position rarely
			// holds the next digit. countnumb restarts the target-digit display.
			countnumb = 0;
			numbInt = new int[10];
			for (int i = 0; i < numbInt.length; i++) {
				int p = Math.abs(r.nextInt() % 10);
				for (int a = 0; a < numbInt.length; a++) {
					if (0 == numbInt[(a + p) % numbInt.length]) {
						numbInt[(a + p) % numbInt.length] = i;
						break;
					}
				}
			}
		} 
	}


	/**
	 * @param g
	 *            绘图画布
	 */
	public void paint(Canvas g) {
		// 背景
		Unt.doSetColorRgb(paint, 142, 207, 228);
		// Sky colour fills the whole view before any layer is drawn.
		Unt.fillRect(g, paint, 0, 0, Cont.screenw, this.getHeight());
		
		// Two cloud copies stacked 320 px apart move with the camera one-to-one.
		Unt.drawBitmap(g, paint, cloud, 0, -320 - gameBGY, 20);
		Unt.drawBitmap(g, paint, cloud, 0, 0 - gameBGY, 20);
		Unt.drawBitmap(g, paint, board1, 0 - gameBGX, 609 - gameBGY, 20);
		Unt.drawBitmap(g, paint, board2, 185 - gameBGX, 623 - gameBGY, 20);

		// The springboard image follows the dive phase: pushed down while manAct is 3, lifted at
		// 4, at rest otherwise.
		if (manAct == 3 || manAct == 4) {
			if (manAct == 3)
				Unt.drawBitmap(g, paint, board4, 560 - gameBGX, 618 - gameBGY, 20);
			else if (manAct == 4)
				Unt.drawBitmap(g, paint, board5, 560 - gameBGX, 601 - gameBGY, 20);
		} else
			Unt.drawBitmap(g, paint, board3, 560 - gameBGX, 618 - gameBGY, 20);

		// Deeper backdrop layers scroll at 1x, 2x, 3x and 4x gameBGY, so lower layers rise faster
		// as the camera follows the fall.
		Unt.drawBitmap(g, paint, gameBG1, 0, 1253 - gameBGY, 20);
		Unt.drawBitmap(g, paint, gameBG2, 0, 1860 - gameBGY * 2, 20);
		Unt.drawBitmap(g, paint, gameBG3, 0, 2290 - gameBGY * 3, 20);
		Unt.drawBitmap(g, paint, gameBG4, 0, 3245 - gameBGY * 4, 20);
		Unt.drawBitmap(g, paint, gameBG5, 0, 3515 - gameBGY * 4, 20);
		
		// Water surface and fourteen stacked water tiles share the 4x rate. At the final gameBGY
		// of 900 the surface sits at 3515 - 3600 = -85, and the tiles below fill the screen.
		Unt.drawBitmap(g, paint, surface, 0, 3515 - gameBGY * 4, 20);
		Unt.drawBitmap(g, paint, gameBG5, 0, gameBG5.getHeight() + 3515 - gameBGY* 4, 20);
		Unt.drawBitmap(g, paint, gameBG5, 0, gameBG5.getHeight() * 2 + 3515 - gameBGY * 4, 20);
		Unt.drawBitmap(g, paint, gameBG5, 0, gameBG5.getHeight() * 3 + 3515 - gameBGY * 4, 20);
		Unt.drawBitmap(g, paint, gameBG5, 0, gameBG5.getHeight() * 4 + 3515 - gameBGY * 4, 20);
		Unt.drawBitmap(g, paint, gameBG5, 0, gameBG5.getHeight() * 5 + 3515 - gameBGY * 4, 20);
		Unt.drawBitmap(g, paint, gameBG5, 0, gameBG5.getHeight() * 6 + 3515 - gameBGY * 4, 20);
		Unt.drawBitmap(g, paint, gameBG5, 0, gameBG5.getHeight() * 7 + 3515 - gameBGY * 4, 20);
		Unt.drawBitmap(g, paint, gameBG5, 0, gameBG5.getHeight() * 8 + 3515 - gameBGY * 4, 20);
		Unt.drawBitmap(g, paint, gameBG5, 0, gameBG5.getHeight() * 9 + 3515 - gameBGY * 4, 20);
		Unt.drawBitmap(g, paint, gameBG5, 0, gameBG5.getHeight() * 10 + 3515 - gameBGY * 4, 20);
		Unt.drawBitmap(g, paint, gameBG5, 0, gameBG5.getHeight() * 11 + 3515 - gameBGY * 4, 20);
		Unt.drawBitmap(g, paint, gameBG5, 0, gameBG5.getHeight() * 12 + 3515 - gameBGY * 4, 20);
		Unt.drawBitmap(g, paint, gameBG5, 0, gameBG5.getHeight() * 13 + 3515 - gameBGY * 4, 20);

 
		// The diver is drawn over the backdrop but under the intro, result and keypad overlays
		// that follow.
		paintMan(g);
		if (!isStart) {
			// Intro panel: three level cards side by side, each with its best score beneath,
			// riding on startY as it slides up.
			Unt.drawBitmap(g, paint, startBX, Cont.screenw, startY + 27, 24);
			Unt.drawBitmap(g, paint, startBX, Cont.screenw - startBX.getWidth(),
					startY + 27, 24);
			Unt.drawBitmap(g, paint, startBG, 208, startY, 20);
			Unt.drawBitmap(g, paint, startBG, 95, startY, 20);
			Unt.drawBitmap(g, paint, startBG, -18, startY, 20);
			Unt.drawBitmap(g, paint, startDive1, 24, startY + 10, 20);
			Unt.drawBitmap(g, paint, startDive2, 137, startY + 10, 20);
			Unt.drawBitmap(g, paint, startDive3, 250, startY + 10, 20);
			switch (level) {
			case 0:

				// The level banner and start image are drawn at fixed heights, independent of
				// startY.
				Unt.drawBitmap(g, paint, level1, Cont.screenw / 2, 270, 17);
				Unt.drawBitmap(g, paint, start, Cont.screenw / 2, 480, 17);
				break;

			case 1:
				Unt.drawBitmap(g, paint, level2, Cont.screenw / 2, 270, 17);
				Unt.drawBitmap(g, paint, start, Cont.screenw / 2, 480, 17);
				break;
			case 2:
				Unt.drawBitmap(g, paint, level3, Cont.screenw / 2, 270, 17);
				Unt.drawBitmap(g, paint, start, Cont.screenw / 2, 480, 17);
				break;
			// Summary screen after all three levels. The total board drops in once startCount
			// passes 46.
			case 3:
				if (startCount > 46) {
					// The board's y grows 8 px per tick: at startCount 47 it is at -172, and at
					// the final 93 it is at 47*8-180 = 196.
					Unt.drawBitmap(g, paint, totalBG, Cont.screenw / 2, (startCount - 46) * 8 - 180, 17);
					// The sum is shown in tenths with the dot glyph before the last digit. 7 shows
					// as 00.7, 45 as 04.5, and 123 takes the first, second and remaining
					// characters to show 12.3.
					if (totleScore1 < 10) {
					Unt.drawBitmap(g, paint, totalNumber[0], Cont.screenw / 2
							- totalNumber[0].getWidth(),
							(startCount - 46) * 8 - 90, 24);
					Unt.drawBitmap(g, paint, totalNumber[0], Cont.screenw / 2,
							(startCount - 46) * 8 - 90, 24);
					Unt.drawBitmap(g, paint, totalDot, Cont.screenw / 2,
							(startCount - 46) * 8  - 90, 20);
					Unt.drawBitmap(g, paint, totalNumber[totleScore1], Cont.screenw / 2
							+ totalNumber[0].getWidth(), (startCount - 46) * 8 - 90, 20);
					} else if (totleScore1 >= 10 && totleScore1 < 100) {
						String temp = String.valueOf(totleScore1);
						Unt.drawBitmap(g, paint, totalNumber[0], Cont.screenw / 2
								- totalNumber[0].getWidth(),
								(startCount - 46) * 8 - 90 , 24);
						Unt.drawBitmap(g, paint, totalNumber[Integer.parseInt(temp.substring(0, 1))], Cont.screenw / 2,
								(startCount - 46) * 8 - 90 , 24);
						Unt.drawBitmap(g, paint, totalDot, Cont.screenw / 2,
								(startCount - 46) * 8  - 90, 20);
						Unt.drawBitmap(g, paint, totalNumber[Integer.parseInt(temp.substring(1))], Cont.screenw / 2
								+ totalNumber[0].getWidth(), (startCount - 46) * 8 - 90, 20);
					} else {
						String temp = String.valueOf(totleScore1);
						Unt.drawBitmap(g, paint, totalNumber[Integer.parseInt(temp.substring(0, 1))], Cont.screenw / 2
								- totalNumber[0].getWidth(),
								(startCount - 46) * 8 - 90 , 24);
						Unt.drawBitmap(g, paint, totalNumber[Integer.parseInt(temp.substring(1, 2))], Cont.screenw / 2,
								(startCount - 46) * 8  - 90 , 24);
						Unt.drawBitmap(g, paint, totalDot, Cont.screenw / 2,
								(startCount - 46) * 8  - 90 , 20);
						Unt.drawBitmap(g, paint, totalNumber[Integer.parseInt(temp.substring(2))], Cont.screenw / 2
								+ totalNumber[0].getWidth() , (startCount - 46) * 8 - 90, 20);
						}
					}

				break;
			}

			// Each level score is drawn in the same tenths layout under its card, at x 24, 137 and
			// 250, with 14 px per glyph. -1 draws a line because the level has not been played.
			if (levelScore1 == -1) {
				Unt.drawBitmap(g, paint, line, 45, startY + 38, 20);

			} else if (levelScore1 < 10) {
				Unt.drawBitmap(g, paint, SocreNumber[0], 24, startY + 38, 20);
				Unt.drawBitmap(g, paint, SocreNumber[0], 38, startY + 38, 20);
				Unt.drawBitmap(g, paint, dot, 52, startY + 38, 20);
				Unt.drawBitmap(g, paint, SocreNumber[levelScore1], 66, startY + 38,
						20);

			} else if (levelScore1 >= 10 && levelScore1 < 100) {
				String temp = String.valueOf(levelScore1);

				Unt.drawBitmap(g, paint, SocreNumber[0], 24, startY + 38, 20);
				Unt.drawBitmap(g, paint, SocreNumber[Integer.parseInt(temp.substring(0, 1))],
						38, startY + 38, 20);
				Unt.drawBitmap(g, paint, dot, 52, startY + 38, 20);
				Unt.drawBitmap(g, paint, SocreNumber[Integer.parseInt(temp.substring(1))], 66,
						startY + 38, 20);

			} else {
				String temp = String.valueOf(levelScore1);

				Unt.drawBitmap(g, paint, SocreNumber[Integer.parseInt(temp.substring(0, 1))],
						24, startY + 38, 20);
				Unt.drawBitmap(g, paint, SocreNumber[Integer.parseInt(temp.substring(1, 2))],
						38, startY + 38, 20);
				Unt.drawBitmap(g, paint, dot, 52, startY + 38, 20);
				Unt.drawBitmap(g, paint, SocreNumber[Integer.parseInt(temp.substring(2))], 66,
						startY + 38, 20);

			}

			if (levelScore2 == -1) {
				Unt.drawBitmap(g, paint, line, 158, startY + 38, 20);

			} else if (levelScore2 < 10) {
				Unt.drawBitmap(g, paint, SocreNumber[0], 137, startY + 38, 20);
				Unt.drawBitmap(g, paint, SocreNumber[0], 151, startY + 38, 20);
				Unt.drawBitmap(g, paint, dot, 165, startY + 38, 20);
				Unt.drawBitmap(g, paint, SocreNumber[levelScore2], 179, startY + 38,
						20);

			} else if (levelScore2 >= 10 && levelScore2 < 100) {
				String temp = String.valueOf(levelScore2);

				Unt.drawBitmap(g, paint, SocreNumber[0], 137, startY + 38, 20);
				Unt.drawBitmap(g, paint, SocreNumber[Integer.parseInt(temp.substring(0, 1))],
						151, startY + 38, 20);
				Unt.drawBitmap(g, paint, dot, 165, startY + 38, 20);
				Unt.drawBitmap(g, paint, SocreNumber[Integer.parseInt(temp.substring(1))], 179,
						startY + 38, 20);

			} else {
				String temp = String.valueOf(levelScore2);

				Unt.drawBitmap(g, paint, SocreNumber[Integer.parseInt(temp.substring(0, 1))],
						137, startY + 38, 20);
				Unt.drawBitmap(g, paint, SocreNumber[Integer.parseInt(temp.substring(1, 2))],
						151, startY + 38, 20);
				Unt.drawBitmap(g, paint, dot, 165, startY + 38, 20);
				Unt.drawBitmap(g, paint, SocreNumber[Integer.parseInt(temp.substring(2))], 179,
						startY + 38, 20);

			}

			if (levelScore3 == -1) {
				Unt.drawBitmap(g, paint, line, 271, startY + 38, 20);

			} else if (levelScore3 < 10) {
				Unt.drawBitmap(g, paint, SocreNumber[0], 250, startY + 38, 20);
				Unt.drawBitmap(g, paint, SocreNumber[0], 264, startY + 38, 20);
				Unt.drawBitmap(g, paint, dot, 278, startY + 38, 20);
				Unt.drawBitmap(g, paint, SocreNumber[levelScore3], 292, startY + 38,
						20);

			} else if (levelScore3 >= 10 && levelScore3 < 100) {
				String temp = String.valueOf(levelScore3);

				Unt.drawBitmap(g, paint, SocreNumber[0], 250, startY + 38, 20);
				Unt.drawBitmap(g, paint, SocreNumber[Integer.parseInt(temp.substring(0, 1))],
						264, startY + 38, 20);
				Unt.drawBitmap(g, paint, dot, 278, startY + 38, 20);
				Unt.drawBitmap(g, paint, SocreNumber[Integer.parseInt(temp.substring(1))], 292,
						startY + 38, 20);

			} else {
				String temp = String.valueOf(levelScore3);

				Unt.drawBitmap(g, paint, SocreNumber[Integer.parseInt(temp.substring(0, 1))],
						250, startY + 38, 20);
				Unt.drawBitmap(g, paint, SocreNumber[Integer.parseInt(temp.substring(1, 2))],
						264, startY + 38, 20);
				Unt.drawBitmap(g, paint, dot, 278, startY + 38, 20);
				Unt.drawBitmap(g, paint, SocreNumber[Integer.parseInt(temp.substring(2))], 292,
						startY + 38, 20);

			}
		}

		// Result screen with the Continue/GameOver button at y 535, View Replay one and a half
		// button heights lower, and the score card above them.
		if (isOver && !isReplay) {

			Unt.drawBitmap(g, paint, imgbtn_select2,
					Cont.screenw / 2 , 535, 17);
			Unt.doSetColorRgb(paint, 0, 80, 186);
			// On the summary level the top button reads GameOver once the total board has finished
			// sliding (startCount 93).
			if(level==3&&startCount==93){
				g.drawText("GameOver", Cont.screenw / 2, 535+imgbtn_select2.getHeight() / 2 + paint.getTextSize() / 4,
						paint);
			}else{
				g.drawText("Continue", Cont.screenw / 2, 535+imgbtn_select2.getHeight() / 2 + paint.getTextSize() / 4,
						paint);
			}
			// This position must match the View Replay hit test in onTouchEvent, which uses the
			// same 535 + 3/2 height offset.
			Unt.drawBitmap(g, paint, imgbtn_select2,
					Cont.screenw / 2,imgbtn_select2.getHeight() * 3 / 2 + 535 , 17);
			g.drawText("View Replay", Cont.screenw / 2,
					imgbtn_select2.getHeight() * 3 / 2 + 535 + imgbtn_select2.getHeight() / 2
							+ paint.getTextSize() / 4, paint);

			Unt.drawBitmap(g, paint, scoreCard, Cont.screenw / 2, scoreCardY,
					17);
			// Rows appear one by one as overCount passes 5, 10, 15 and 20: lift, skill, entry,
			// total. liftScore is capped at 100, so the 100 case is drawn as 10.0.
			if (overCount > 5) {
				if (liftScore < 10) {
					Unt.drawBitmap(g, paint, SocreNumber[0], 278, 293, 20);
					Unt.drawBitmap(g, paint, SocreNumber[0], 292, 293, 20);
					Unt.drawBitmap(g, paint, dot, 306, 293, 20);
					Unt.drawBitmap(g, paint, SocreNumber[liftScore], 320, 293,
							20);

				} else if (liftScore == 100) {

					Unt.drawBitmap(g, paint, SocreNumber[1], 278, 293, 20);
					Unt.drawBitmap(g, paint, SocreNumber[0], 292, 293, 20);
					Unt.drawBitmap(g, paint, dot, 306, 293, 20);
					Unt.drawBitmap(g, paint, SocreNumber[0], 320, 293, 20);

				} else {
					String temp = String.valueOf(liftScore);
					Unt.drawBitmap(g, paint, SocreNumber[0], 278, 293, 20);
					Unt.drawBitmap(g, paint, SocreNumber[Integer.parseInt(temp.substring(0, 1))], 292, 293, 20);
					Unt.drawBitmap(g, paint, dot, 306, 293, 20);
					Unt.drawBitmap(g, paint,
							SocreNumber[Integer.parseInt(temp.substring(1))], 320, 293,
							20);
				}
			}
			if (overCount > 10) {
				// Skill is at most 100 (90 plus at most 10 from entryScore/10), so these three
				// branches cover every value the scoring can produce.
				if (skillScore < 10) {
					Unt.drawBitmap(g, paint, SocreNumber[0], 278, 334, 20);
					Unt.drawBitmap(g, paint, SocreNumber[0], 292, 334, 20);
					Unt.drawBitmap(g, paint, dot, 306, 334, 20);
					Unt.drawBitmap(g, paint, SocreNumber[skillScore], 320, 334,
							20);

				} else if (skillScore == 100) {

					Unt.drawBitmap(g, paint, SocreNumber[1], 278, 334, 20);
					Unt.drawBitmap(g, paint, SocreNumber[0], 292, 334, 20);
					Unt.drawBitmap(g, paint, dot, 306, 334, 20);
					Unt.drawBitmap(g, paint, SocreNumber[0], 320, 334, 20);

				} else {
					String temp = String.valueOf(skillScore);
					Unt.drawBitmap(g, paint, SocreNumber[0], 278, 334, 20);
					Unt.drawBitmap(g, paint, SocreNumber[Integer.parseInt(temp.substring(0, 1))], 292, 334, 20);
					Unt.drawBitmap(g, paint, dot, 306, 334, 20);
					Unt.drawBitmap(g, paint,
							SocreNumber[Integer.parseInt(temp.substring(1))], 320, 334,
							20);
				}
			}
			if (overCount > 15) {
				// entryScore is either playerACT*2 from an unfinished sequence or the capped value
				// from check, so it also stays within 0..100.
				if (entryScore < 10) {
					Unt.drawBitmap(g, paint, SocreNumber[0], 278, 377, 20);
					Unt.drawBitmap(g, paint, SocreNumber[0], 292, 377, 20);
					Unt.drawBitmap(g, paint, dot, 306, 377, 20);
					Unt.drawBitmap(g, paint, SocreNumber[entryScore], 320, 377,
							20);
					
				} else if (entryScore == 100) {

					Unt.drawBitmap(g, paint, SocreNumber[1], 278, 377, 20);
					Unt.drawBitmap(g, paint, SocreNumber[0], 292, 377, 20);
					Unt.drawBitmap(g, paint, dot, 306, 377, 20);
					Unt.drawBitmap(g, paint, SocreNumber[0], 320, 377, 20);
				} else {
					String temp = String.valueOf(entryScore);
					Unt.drawBitmap(g, paint, SocreNumber[0], 278, 377, 20);
					Unt.drawBitmap(g, paint, SocreNumber[Integer.parseInt(temp.substring(0, 1))], 292, 377, 20);
					Unt.drawBitmap(g, paint, dot, 306, 377, 20);
					Unt.drawBitmap(g, paint,
							SocreNumber[Integer.parseInt(temp.substring(1))], 320, 377,
							20);

				}
			}

			if (overCount > 20) {
				// The total is the sum of three parts each up to 100, so it may need three digits,
				// which the final branch draws as 12.3-style tenths.
				if (totleScore < 10) {
					Unt.drawBitmap(g, paint, SocreNumber[0], 278, 418, 20);
					Unt.drawBitmap(g, paint, SocreNumber[0], 292, 418, 20);
					Unt.drawBitmap(g, paint, dot, 306, 418, 20);
					Unt.drawBitmap(g, paint, SocreNumber[totleScore], 320, 418, 20);
				} else if (totleScore >= 10 && totleScore < 100) {

					String temp = String.valueOf(totleScore);
					Unt.drawBitmap(g, paint, SocreNumber[0], 278, 418, 20);
					Unt.drawBitmap(g, paint, SocreNumber[Integer.parseInt(temp.substring(0, 1))], 292, 418, 20);
					Unt.drawBitmap(g, paint, dot, 306, 418, 20);
					Unt.drawBitmap(g, paint,
							SocreNumber[Integer.parseInt(temp.substring(1))], 320, 418,
							20);

				} else {
					String temp = String.valueOf(totleScore);

					Unt.drawBitmap(g, paint,
							SocreNumber[Integer.parseInt(temp.substring(0, 1))], 278, 418,
							20);
					Unt.drawBitmap(g, paint,
							SocreNumber[Integer.parseInt(temp.substring(1, 2))], 292, 418,
							20);
					Unt.drawBitmap(g, paint, dot, 306, 418, 20);
					Unt.drawBitmap(g, paint,
							SocreNumber[Integer.parseInt(temp.substring(2))], 320, 418,
							20);

				}
			}

		} else if (isOver && isReplay) {

			// During a replay only the Continue/GameOver button is offered. Replays cannot be
			// started again from here.
			Unt.drawBitmap(g, paint, imgbtn_select2,
					Cont.screenw / 2 , 535, 17);
			Unt.doSetColorRgb(paint, 0, 80, 186);
			if(level==3&&startCount==93){
				g.drawText("GameOver", Cont.screenw / 2, 535+imgbtn_select2.getHeight() / 2 + paint.getTextSize() / 4,
						paint);
			}else{
				g.drawText("Continue", Cont.screenw / 2, 535+imgbtn_select2.getHeight() / 2 + paint.getTextSize() / 4,
						paint);
			}

		}

		// replayCount cycles 0..15 on each tick, so the replay badge shows for 8 ticks and hides
		// for 8, a blink of roughly 0.8 s at 50 ms ticks.
		if (isReplay)
			if (replayCount < 8)
				Unt.drawBitmap(g, paint, replay, 0,
						this.getHeight(), 36);
		// The keypad shows only while airborne or later in the dive with digits still to enter,
		// outside results and replay, and after the run has begun.
		if (manAct >= 4 && playerACT < gameNum.length && !isOver && !isReplay
				&& isStart) {

			Unt.doSetColorRgb(paint, 100, 100, 100);
			// The panel height is two digit rows plus 10 px, with a grey 4 px rule at its top edge
			// and another at the bottom of the view.
			Unt.fillRect(g, paint, 0, this.getHeight() - numberRed[0].getHeight() * 2
					- 10,  Cont.screenw, 4);

			Unt.fillRect(g, paint, 0, this.getHeight() - 4,  Cont.screenw, 4);

			Unt.doSetColorRgb(paint, 0, 0, 0);
			Unt.fillRect(g, paint, 0, this.getHeight() - numberRed[0].getHeight() * 2
					- 10,  Cont.screenw,
					numberRed[0].getHeight() * 2 + 10);

			for (int i = 0; i < arraynumbX.length; i++) {
				if (i == ontouchnumb) {
					// The touched key is drawn highlighted. Each key shows the digit numbInt maps
					// to its slot.
					Unt.drawBitmap(g, paint, numberRed[numbInt[i]], arraynumbX[i],
							this.getHeight() - 5 - arraynumbY[i],
							36);
				} else {
					Unt.drawBitmap(g, paint, number[numbInt[i]], arraynumbX[i],
							this.getHeight() - 5 - arraynumbY[i],
							36);
				}
			}
			// Target digit in the screen centre: hidden for the first two redraws after a
			// reshuffle, then the first style for two redraws, then the second style.
			if (countnumb >= 2) {
				if (countnumb < 4) {
					Unt.drawBitmap(g, paint, numberRed[gameNum[playerACT]],
							 Cont.screenw / 2, Cont.screenh / 2,
							3);
				} else
					Unt.drawBitmap(g, paint, numberRed2[gameNum[playerACT]],
							 Cont.screenw / 2,  Cont.screenh / 2,
							3);
			}
			// Counted per redraw, not per tick. Past 200 it drops back to 5, so the display stays
			// on the second style without the counter growing forever.
			countnumb += 1;
			if (countnumb > 200) {
				countnumb = 5;
			}

		}
		// Pause overlay, drawn last so it covers the scene and keypad.
		if (isPass) {
			Unt.drawBitmap(g, paint, imgbtn_select1,
					Cont.screenw / 2 , Cont.screenh / 2, 3);
			Unt.doSetColorRgb(paint, 0, 80, 186);
			g.drawText("Paused", Cont.screenw / 2, (Cont.screenh + paint.getTextSize() / 2f) / 2f, paint);
		}

	}

	/**
	 * Chooses the diver sprite and any splash for the current phase. Most frames change every 3
	 * manCount ticks, and all positions subtract the camera offsets.
	 */
	public void paintMan(Canvas g) {
		switch (manAct) {
		case 0:

			// Idle pose uses manX without gameBGX, which is 0 before the run starts.
			Unt.drawBitmap(g, paint, manRun1, manX, manY - gameBGY, 20);
			break;
		case 1:
			// Six running frames of 3 ticks each. animate_2 wraps manCount at 18, so the cycle
			// repeats. The small y offsets bob the body.
			if (manCount < 3) {
				Unt.drawBitmap(g, paint, manRun2, manX - gameBGX, manY - 4
						- gameBGY, 20);
			} else if (manCount >= 3 && manCount < 6) {
				Unt.drawBitmap(g, paint, manRun3, manX - gameBGX, manY - 2
						- gameBGY, 20);
			} else if (manCount >= 6 && manCount < 9) {
				Unt.drawBitmap(g, paint, manRun4, manX - gameBGX, manY + 2
						- gameBGY, 20);
			} else if (manCount >= 9 && manCount < 12) {
				Unt.drawBitmap(g, paint, manRun5, manX - gameBGX, manY - 4
						- gameBGY, 20);

			} else if (manCount >= 12 && manCount < 15) {
				Unt.drawBitmap(g, paint, manRun6, manX - gameBGX, manY - 2
						- gameBGY, 20);

			} else if (manCount >= 15 && manCount < 18) {
				Unt.drawBitmap(g, paint, manRun7, manX - gameBGX, manY + 1
						- gameBGY, 20);
			}
			break;
		case 2:
			// Jump arc across 18 ticks: crouch, rise, three airborne frames, then crouch again
			// before the run resumes.
			if (manCount < 3) {
				Unt.drawBitmap(g, paint, manJump1, manX - gameBGX, manY + 14
						- gameBGY, 20);
			} else if (manCount >= 3 && manCount < 6) {
				Unt.drawBitmap(g, paint, manJump2, manX - gameBGX, manY - 8
						- gameBGY, 20);
			} else if (manCount >= 6 && manCount < 9) {
				Unt.drawBitmap(g, paint, manAlight1, manX - gameBGX,
						manY - 16 - gameBGY, 20);
			} else if (manCount >= 9 && manCount < 12) {
				Unt.drawBitmap(g, paint, manAlight1, manX - gameBGX,
						manY - 24 - gameBGY, 20);
			} else if (manCount >= 12 && manCount < 15) {
				Unt.drawBitmap(g, paint, manAlight1, manX - gameBGX,
						manY - 16 - gameBGY, 20);
			}
			if (manCount >= 15 && manCount < 18) {
				Unt.drawBitmap(g, paint, manJump1, manX - gameBGX, manY + 14
						- gameBGY, 20);
			}
			break;
		case 3:
			// Only the first 3 ticks are drawn, matching the 3-tick board push that animate_2 runs
			// before take-off.
			if (manCount < 3) {
				Unt.drawBitmap(g, paint, manJump1, manX - gameBGX, manY + 14
						- gameBGY, 20);
			}
			break;
		case 4:
			// Take-off pose for the first 8 ticks of flight, then trick frames.
			if (manCount < 8) {
				Unt.drawBitmap(g, paint, manAlight1, manX - gameBGX, manY
						- gameBGY, 20);
			} else {
				switch (level) {
				case 0:
					// Level 0 trick: each pose needs playerCount in its 6-tick window and enough
					// correct digits, so the body only advances as far as the player has typed.
					// Two poses per digit up to a straight entry after the fifth.
					if (playerCount >= 0
							&& playerCount <= 6 && playerACT > 0) {
						Unt.drawBitmap(g, paint, manAlight2, manX - gameBGX, manY
								- gameBGY, 20);

					} else if (playerCount > 6
							&& playerCount <= 12 && playerACT > 0) {
						Unt.drawBitmap(g, paint, manAlight3, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 12
							&& playerCount <= 18 && playerACT > 1) {
						Unt.drawBitmap(g, paint, manAlight4, manX - gameBGX, manY
								- gameBGY, 20);

					} else if (playerCount > 18
							&& playerCount <= 24 && playerACT > 1) {
						Unt.drawBitmap(g, paint, manAlight5, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 24
							&& playerCount <= 30 && playerACT > 2) {
						Unt.drawBitmap(g, paint, manAlight6, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 30
							&& playerCount <= 36 && playerACT > 2) {
						Unt.drawBitmap(g, paint, manAlight7, manX - gameBGX, manY
								- gameBGY, 20);

					} else if (playerCount > 36
							&& playerCount <= 42 && playerACT > 3) {
						Unt.drawBitmap(g, paint, manAlight8, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 42
							&& playerCount <= 48 && playerACT > 3) {
						Unt.drawBitmap(g, paint, manAlight9, manX - gameBGX, manY
								- gameBGY, 20);

					} else if (playerCount > 48 && playerACT > 4) {
						Unt.drawBitmap(g, paint, manAlight10, manX - gameBGX, manY
								- gameBGY, 20);
					} else {
						Unt.drawBitmap(g, paint, manAlight1, manX - gameBGX, manY
								- gameBGY, 20);
					}
					break;
				case 1:
					// Level 1 uses flip frames, one per digit, wrapping back to the first two
					// before the entry pose after the eighth digit. Any gap falls back to the
					// take-off pose.
					if (playerCount >= 0
							&& playerCount <= 6 && playerACT > 0) {
						Unt.drawBitmap(g, paint, manFlip1, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 6
							&& playerCount <= 12 && playerACT > 1) {
						Unt.drawBitmap(g, paint, manFlip2, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 12
							&& playerCount <= 18 && playerACT > 2) {
						Unt.drawBitmap(g, paint, manFlip3, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 18
							&& playerCount <= 24 && playerACT > 3) {
						Unt.drawBitmap(g, paint, manFlip4, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 24
							&& playerCount <= 30 && playerACT > 4) {
						Unt.drawBitmap(g, paint, manFlip5, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 30
							&& playerCount <= 36 && playerACT > 5) {
						Unt.drawBitmap(g, paint, manFlip6, manX - gameBGX, manY
								- gameBGY, 20);

					} else if (playerCount > 36
							&& playerCount <= 42 && playerACT > 6) {
						Unt.drawBitmap(g, paint, manFlip7, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 42
							&& playerCount <= 48 && playerACT > 7) {
						Unt.drawBitmap(g, paint, manFlip1, manX - gameBGX, manY
								- gameBGY, 20);

					} else if (playerCount > 48
							&& playerCount <= 52 && playerACT > 7) {
						Unt.drawBitmap(g, paint, manFlip2, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 52 && playerACT > 7) {
						Unt.drawBitmap(g, paint, manAlight10, manX - gameBGX, manY
								- gameBGY, 20);

					} else {
						Unt.drawBitmap(g, paint, manAlight1, manX - gameBGX, manY
								- gameBGY, 20);
					}
					break;
				case 2:
					// Level 2 uses spin frames starting from the second digit, ending on the entry
					// pose after all ten.
					if (playerCount >= 6
							&& playerCount <= 12 && playerACT > 1) {
						Unt.drawBitmap(g, paint, manEddy1, manX - gameBGX, manY
								- gameBGY, 20);

					} else if (playerCount > 12
							&& playerCount <= 18 && playerACT > 2) {
						Unt.drawBitmap(g, paint, manEddy2, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 18
							&& playerCount <= 24 && playerACT > 3) {
						Unt.drawBitmap(g, paint, manEddy3, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 24
							&& playerCount <= 30 && playerACT > 4) {
						Unt.drawBitmap(g, paint, manEddy4, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 30
							&& playerCount <= 36 && playerACT > 5) {
						Unt.drawBitmap(g, paint, manEddy5, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 36
							&& playerCount <= 42 && playerACT > 6) {
						Unt.drawBitmap(g, paint, manEddy6, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 42
							&& playerCount <= 48 && playerACT > 7) {
						Unt.drawBitmap(g, paint, manEddy7, manX - gameBGX, manY
								- gameBGY, 20);

					} else if (playerCount > 48
							&& playerCount <= 54 && playerACT > 8) {
						Unt.drawBitmap(g, paint, manEddy8, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 54 && playerACT > 9) {
						Unt.drawBitmap(g, paint, manEddy9, manX - gameBGX, manY
								- gameBGY, 20);

					} else {
						Unt.drawBitmap(g, paint, manAlight1, manX - gameBGX, manY
								- gameBGY, 20);
					}
					break;

				}
			}
			break;
		// Failed entry, reached when the sequence was not finished: two tumbling frames as
		// manCount cycles 0..5.
		case 5:
			if (manCount < 3) {
				Unt.drawBitmap(g, paint, manOver1, manX - gameBGX, manY
						- gameBGY, 20);
			} else if (manCount >= 3 && manCount < 6) {
				Unt.drawBitmap(g, paint, manOver2, manX + 4 - gameBGX, manY + 1
						- gameBGY, 20);
			}
			break;
		case 6:
			// swimCount is 1 for exactly one tick after entering this phase, so the splash sound
			// starts once per dive.
			if (Cont.isSound==1 && swimCount == 1)
				try {
					sound3.start();
				} catch (Exception e) {
				}

			if (manCount < 3) {
				Unt.drawBitmap(g, paint, manOver1, manX - gameBGX, manY
						- gameBGY, 20);
				// At swimCount 20, its cap, a lingering splash follows the body.
				if (swimCount == 20) {
					Unt.drawBitmap(g, paint, splash10, manX + 25 - gameBGX,
							manY - 15 - gameBGY, 17);
				}
			} else if (manCount >= 3 && manCount < 6) {
				Unt.drawBitmap(g, paint, manOver2, manX + 4 - gameBGX, manY + 1
						- gameBGY, 20);
				if (swimCount == 20) {
					Unt.drawBitmap(g, paint, splash11, manX + 25 - gameBGX,
							manY - 20 - gameBGY, 17);
				}
			}
			// Water-level splash frames, 4 ticks each, anchored to the water surface (3515 minus
			// 4x camera) rather than to the diver.
			if (swimCount < 4) {
				Unt.drawBitmap(g, paint, splash1, manX + 25 - gameBGX, 3460
						- gameBGY * 4, 17);
			} else if (swimCount >= 4 && swimCount < 8) {
				Unt.drawBitmap(g, paint, splash2, manX + 25 - gameBGX, 3440
						- gameBGY * 4, 17);
				Unt.drawBitmap(g, paint, splash6, manX + 25 - gameBGX, 3520
						- gameBGY * 4, 17);

			} else if (swimCount >= 8 && swimCount < 12) {
				Unt.drawBitmap(g, paint, splash3, manX + 25 - gameBGX, 3455
						- gameBGY * 4, 17);
				Unt.drawBitmap(g, paint, splash7, manX + 25 - gameBGX, 3520
						- gameBGY * 4, 17);

			} else if (swimCount >= 12 && swimCount < 16) {
				Unt.drawBitmap(g, paint, splash4, manX + 25 - gameBGX, 3400
						- gameBGY * 4, 17);
				Unt.drawBitmap(g, paint, splash8, manX + 25 - gameBGX, 3520
						- gameBGY * 4, 17);

			} else if (swimCount >= 16 && swimCount < 20) {
				Unt.drawBitmap(g, paint, splash5, manX + 25 - gameBGX, 3490
						- gameBGY * 4, 17);
				Unt.drawBitmap(g, paint, splash9, manX + 25 - gameBGX, 3520
						- gameBGY * 4, 17);
			}
			break;
		case 7:
			if (Cont.isSound==1 && swimCount == 1)
				try {
					sound3.start();
				} catch (Exception e) {
				}
			// Clean entry uses the last spin frame on level 2 and the straight entry pose
			// otherwise. The splash sequence is the same, centred 13 px in.
			if (level == 2) {
				Unt.drawBitmap(g, paint, manEddy9, manX - gameBGX, manY
						- gameBGY, 20);
			} else
				Unt.drawBitmap(g, paint, manAlight10, manX - gameBGX, manY
						- gameBGY, 20);

			if (swimCount < 4) {
				Unt.drawBitmap(g, paint, splash1, manX + 13 - gameBGX, 3460
						- gameBGY * 4, 17);
			} else if (swimCount >= 4 && swimCount < 8) {
				Unt.drawBitmap(g, paint, splash2, manX + 13 - gameBGX, 3440
						- gameBGY * 4, 17);
				Unt.drawBitmap(g, paint, splash6, manX + 13 - gameBGX, 3520
						- gameBGY * 4, 17);

			} else if (swimCount >= 8 && swimCount < 12) {
				Unt.drawBitmap(g, paint, splash3, manX + 13 - gameBGX, 3455
						- gameBGY * 4, 17);
				Unt.drawBitmap(g, paint, splash7, manX + 13 - gameBGX, 3520
						- gameBGY * 4, 17);

			} else if (swimCount >= 12 && swimCount < 16) {
				Unt.drawBitmap(g, paint, splash4, manX + 13 - gameBGX, 3400
						- gameBGY * 4, 17);
				Unt.drawBitmap(g, paint, splash8, manX + 13 - gameBGX, 3520
						- gameBGY * 4, 17);

			} else if (swimCount >= 16 && swimCount < 20) {
				Unt.drawBitmap(g, paint, splash5, manX + 13 - gameBGX, 3490
						- gameBGY * 4, 17);
				Unt.drawBitmap(g, paint, splash9, manX + 13 - gameBGX, 3520
						- gameBGY * 4, 17);
			} else if (manCount < 3) {
				Unt.drawBitmap(g, paint, splash10, manX + 13 - gameBGX, manY - 5
						- gameBGY, 17);
			} else if (manCount >= 3 && manCount < 6) {
				Unt.drawBitmap(g, paint, splash11, manX + 13 - gameBGX, manY
						- 10 - gameBGY, 17);
			}

			break;
		case 8:
			// Surfacing: brief splash frames, then alternating poses up to tick 36, then a slow
			// bob.
			if (manCount < 3) {
				Unt.drawBitmap(g, paint, manSwin, manX - gameBGX, manY
						- gameBGY, 20);
				Unt.drawBitmap(g, paint, splash10, manX + 24 - gameBGX, manY
						- 14 - gameBGY, 17);
			} else if (manCount >= 3 && manCount < 6) {
				Unt.drawBitmap(g, paint, manAlight1, manX - gameBGX, manY
						- gameBGY, 20);
				Unt.drawBitmap(g, paint, splash11, manX + 15 - gameBGX, manY
						- 11 - gameBGY, 17);
			} else if (manCount >= 6 && manCount < 18) {
				Unt.drawBitmap(g, paint, manAlight1, manX - gameBGX, manY
						- gameBGY, 20);
			} else if (manCount >= 18 && manCount < 24) {
				Unt.drawBitmap(g, paint, manJump2, manX - gameBGX, manY
						- gameBGY, 20);
			} else if (manCount >= 24 && manCount < 30) {
				Unt.drawBitmap(g, paint, manAlight1, manX - gameBGX, manY
						- gameBGY, 20);
			} else if (manCount >= 30 && manCount < 36) {
				Unt.drawBitmap(g, paint, manJump2, manX - gameBGX, manY
						- gameBGY, 20);
			}else {
				// simeCount advances per redraw and wraps at 10, so the body sits 1 px lower for
				// half of each cycle.
				simeCount++;
				if(simeCount==10)simeCount=0;
				if(simeCount<5)
				Unt.drawBitmap(g, paint, manAlight1, manX - gameBGX, manY-gameBGY, 20);
				else Unt.drawBitmap(g, paint, manAlight1, manX - gameBGX, manY + 1 - gameBGY, 20);
			}

			// Spray only between ticks 12 and 36, with swimCount cycling 0..9 in animate_2 to
			// alternate its two images.
			if (manCount >= 12 && manCount < 36)
				if (swimCount < 5) {
					Unt.drawBitmap(g, paint, splash12, manX + 3 - gameBGX, manY
							+ 24 - gameBGY, 20);
				} else if (swimCount >= 5 && swimCount < 10) {
					Unt.drawBitmap(g, paint, splash13, manX - gameBGX, manY + 6
							- gameBGY, 20);
				}

			break;
		}
	}

	//btn menu

    public void paintBtn(Canvas g){
        // Three buttons in a row along the top: sound at x 0, menu after it, then play/pause.
        drawBtnSound(g, paint);
        drawBtnMenu(g, paint);
        drawBtnPlay(g, paint);
    }
    
    Bitmap imgbtn_sound_open1,
    imgbtn_sound_open2,
    imgbtn_sound_close1,
    imgbtn_sound_close2,
    imgbtn_menu1,imgbtn_menu2,
    imgbtn_pause1,imgbtn_pause2,
    imgbtn_play1,imgbtn_play2,
    imgbtn_select1,imgbtn_select2;
    
    
    public void drawBtnSound(Canvas g,  Paint p){
        // Cont.isSound 1 shows the sound-on icon, anything else the muted icon. isKEY_SOUND picks
        // the held variant.
        if(Cont.isSound == 1){
            if(isKEY_SOUND){
                Unt.drawBitmap(g, p, imgbtn_sound_open1, 0, 1,
                		20);
            }else{
                Unt.drawBitmap(g, p, imgbtn_sound_open2, 0, 1,
                		20);
            }
        }else{
            if(isKEY_SOUND){
                Unt.drawBitmap(g, p, imgbtn_sound_close1, 0, 1,
                		20);
            }else{
                Unt.drawBitmap(g, p, imgbtn_sound_close2, 0, 1,
                		20);
            }
        }
    }
	
    public void drawBtnMenu(Canvas g,  Paint p){
        if(isKEY_MENU){
            // Placed right after the sound button, using the sound button's width.
            Unt.drawBitmap(g, p, imgbtn_menu1, imgbtn_sound_open1.getWidth(), 1,
            		20);
        }else{
            Unt.drawBitmap(g, p, imgbtn_menu2, imgbtn_sound_open1.getWidth(), 1,
            		20);
        }
    }
    
    public void drawBtnPlay(Canvas g,  Paint p){
        // isKEY_PLAY (flipped on each pause tap) chooses the play icon when paused and the pause
        // icon otherwise. isKEY_PAUSE picks the held variant.
        if(isKEY_PLAY){
            if(isKEY_PAUSE){
                Unt.drawBitmap(g, p, imgbtn_play1, imgbtn_sound_open1.getWidth()+imgbtn_menu1.getWidth(), 1,
                		20);
            }else{
                Unt.drawBitmap(g, p, imgbtn_play2, imgbtn_sound_open1.getWidth() + imgbtn_menu2.getWidth(), 1,
                		20);
            }
        }else{
            if(isKEY_PAUSE){
                Unt.drawBitmap(g, p, imgbtn_pause1, imgbtn_sound_open1.getWidth()+imgbtn_menu1.getWidth(), 1,
                		20);
            }else{
                Unt.drawBitmap(g, p, imgbtn_pause2, imgbtn_sound_open1.getWidth() + imgbtn_menu2.getWidth(), 1,
                		20);
            }
        }
    }
    
	/**
	 * Only restarts the ticks, leaving all game fields as they are, for example to resume after
	 * leaving through the menu.
	 */
	public void setstart() {
		animator.gemeState = true;
	}

	@Override
	public synchronized boolean onTouchEvent(MotionEvent event) {
		// Handles input on the UI thread, locked on the view like animate_2, so a tick never sees
		// half-applied touch changes.
		int x = (int) event.getX();
		int y = (int) event.getY();
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				// On press, the three top buttons are hit-tested left to right and only the held
				// flag is set. The action itself waits for the release.
				if ((Unt.CheckTouch(x, y, 0, 1, imgbtn_menu1.getWidth(), imgbtn_menu1.getHeight()))) {
					isKEY_SOUND = true;
				} else
					if ((Unt.CheckTouch(x, y, imgbtn_menu1.getWidth(), 1, imgbtn_sound_open1.getWidth(), imgbtn_sound_open1.getHeight()))) {
					isKEY_MENU = true;
				} else
					if ((Unt.CheckTouch(x, y, imgbtn_menu1.getWidth() + imgbtn_sound_open1.getWidth(), 1, imgbtn_play1.getWidth(),imgbtn_play1.getHeight()))) {
					isKEY_PAUSE = true;
				} else if (!isPass && manAct >= 4
						&& playerACT != gameNum.length && !isOver && !isReplay
						&& isStart) {
					// Digit keys act on press, not release. The hit box is the key glyph grown by
					// 2 px on each side, measured upward from the bottom edge.
					for (int i = 0; i < arraynumbX.length; i++) {
						if ((Unt.CheckTouch(x,  y, arraynumbX[i] + 2, this.getHeight()-5 - numberRed[0].getHeight()*1 - arraynumbY[i] - 2,
								numberRed[0].getWidth() + 2, numberRed[0].getHeight() + 4))) {
							keyUPNumber(numbInt[i]);
							ontouchnumb = i;
						}
					}
					// The press is consumed here whether or not a key was hit.
					return true;
				}
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				// Any release clears every held state, even if the finger moved off the button.
				ontouchnumb = -1;
				isKEY_SOUND = false;
				isKEY_MENU = false;
				isKEY_PAUSE = false;
				
				if ((Unt.CheckTouch(x, y, 0, 1, imgbtn_menu1.getWidth(), imgbtn_menu1.getHeight()))) {
					// Sound toggles between 1 and 0 and starts or stops MyService to match.
					if (Cont.isSound==1) {
						Cont.isSound=0;
						context.stopService(new Intent(context, MyService.class));
					} else {
						Cont.isSound=1;
						context.startService(new Intent(context, MyService.class));
					}
				}else
					if ((Unt.CheckTouch(x, y, imgbtn_menu1.getWidth(), 1, imgbtn_sound_open1.getWidth(), imgbtn_sound_open1.getHeight()))) 
				{
					// Menu records the pause time, stops the ticks and posts message 19 to the
					// hosting MenuMain. setstart resumes the ticks later.
					times.getPausetime();

					isContinue=true;
					animator.gemeState = false;
					Message message = new Message();
					message.what = 19;
					((MenuMain)context).handler.sendMessage(message);
				}else
					if ((Unt.CheckTouch(x, y, imgbtn_menu1.getWidth()+ imgbtn_sound_open1.getWidth(), 1, imgbtn_play1.getWidth(),imgbtn_play1.getHeight()))) {
					// Pause flips both the icon and isPass. The redraw shows the overlay at once,
					// even though ticks keep running.
					isKEY_PLAY = !isKEY_PLAY;
					isPass = !isPass;
					postInvalidate();
				}
				else  if (!isPass) {
					// General taps are ignored while airborne (the keypad handles that phase) and
					// while the dive results are fully shown, when the buttons below take the tap.
					if (manAct != 4&&(level>=3||overCount!=25)) {
						// On the summary, once the total board has settled, any tap ends the game,
						// and the next tick reports it.
						if (level==3&&startCount==93) {
							gameOver=true;
						}else if(manAct == 0&&startCount==47){
							isStart = true;
							manAct = 1;
							manCount = 0;
						}
						else if (manAct == 1&&!isReplay) {							
							keyUPJump();
							return true;
						} 	
					
					}
					// Result buttons only work after the reveal reaches 25 and outside a replay.
					if (level<3&&overCount == 25&&!isReplay) {
						// View Replay: puts the diver back at the runway start already running
						// (manAct 1) and reuses the same gameNum, then turns the recorded strings
						// into arrays.
						if ((Unt.CheckTouch(x, y, Cont.screenw / 2-imgbtn_select2.getWidth()
								/ 2, imgbtn_select2.getHeight() * 3 / 2 + 535, imgbtn_select2.getWidth(),
								imgbtn_select2.getHeight()))) {
							manX = 50;
							manY = 500;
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
							// Each pass takes the number before the first '@' and drops it with
							// the '@': "705@" yields replayX[0] = 705 and leaves an empty string.
							if (replayXCount > 0) {
								replayX = new int[replayXCount];
								for (int i = 0; i < replayXCount; i++) {
									replayX[i] = Integer.parseInt(replayPlayerX
											.substring(0, replayPlayerX.indexOf('@')));
									if (i<replayXCount)replayPlayerX = replayPlayerX.substring(
											replayPlayerX.indexOf('@') + 1, replayPlayerX
													.length());
								}
							}
							if (replayYCount > 0) {
								replayY = new int[replayYCount];
								for (int i = 0; i < replayYCount; i++) {
									replayY[i] = Integer.parseInt(replayPlayerY
											.substring(0, replayPlayerY.indexOf('@')));
									if (i<replayYCount)replayPlayerY = replayPlayerY.substring(
											replayPlayerY.indexOf('@') + 1, replayPlayerY
													.length());
								}
							}
						}
						// Continue: levels 0 and 1 move on to a fresh level. After level 2, the
						// highest and lowest level scores and the sum go into Cont, and the
						// summary screen starts.
						if ((Unt.CheckTouch(x, y, Cont.screenw / 2-imgbtn_select2.getWidth()
								/ 2, 535, imgbtn_select2.getWidth(),
								imgbtn_select2.getHeight()))&&level<3&&overCount == 25&&level<3) {
							// goto next 
							if (level<2) {
								level++;
								reset();
							}else{
								// Picks the max and min of three scores by pairwise comparison:
								// for 80, 95 and 70 it gives max 95 and low 70.
								if(levelScore1>levelScore2){
									if(levelScore1>levelScore3){
										Cont.maxScore=levelScore1;
									}else Cont.maxScore=levelScore3;
									if(levelScore2<levelScore3){
										Cont.lowScore=levelScore2;
									}else Cont.lowScore=levelScore3;
								}else {
									if(levelScore2>levelScore3){
										Cont.maxScore=levelScore2;
									}else Cont.maxScore=levelScore3;
									if(levelScore1<levelScore3){
										Cont.lowScore=levelScore1;
									}else Cont.lowScore=levelScore3;
								}

								// Each level score is already in tenths, so the sum keeps that
								// scale. Cont.score accumulates across games.
								totleScore1=levelScore1+levelScore2+levelScore3;
								Cont.score +=totleScore1;
								// level 3 has no dive: startCount and startY restart so the intro
								// panel slides in again and the total board follows.
								level++;
								startCount = 0;
								startY = Cont.screenh;
								isStart = false;
								isOver = false;
							}
						}
					}else if(isOver&&isReplay){
						// Continue after a replay behaves like Continue from the results. On the
						// summary, the same button area ends the game.
						if ((Unt.CheckTouch(x, y, Cont.screenw / 2 - imgbtn_select2.getWidth()
								/ 2, 535, imgbtn_select2.getWidth(),
								imgbtn_select2.getHeight()))&&level<3 &&overCount == 25) {
							// goto next 

								if (level<3) {
									if(level<2){
									level++;
									reset();
									
									}else{
										if(levelScore1>levelScore2){
											if(levelScore1>levelScore3){
												Cont.maxScore=levelScore1;
											}else Cont.maxScore=levelScore3;
											if(levelScore2<levelScore3){
												Cont.lowScore=levelScore2;
											}else Cont.lowScore=levelScore3;
										}else {
											if(levelScore2>levelScore3){
												Cont.maxScore=levelScore2;
											}else Cont.maxScore=levelScore3;
											if(levelScore1<levelScore3){
												Cont.lowScore=levelScore1;
											}else Cont.lowScore=levelScore3;
										}

										totleScore1=levelScore1+levelScore2+levelScore3;
										Cont.score +=totleScore1;
										level++;
										startCount = 0;
										startY = Cont.screenh;
										isStart = false;
										isOver = false;
									}
								}
							
						}else if ((Unt.CheckTouch(x, y, Cont.screenw / 2-imgbtn_select2.getWidth()
								/ 2, 535, imgbtn_select2.getWidth(),
								imgbtn_select2.getHeight()))&&level==3&&startCount==93) {
							gameOver=true;
						}
					}
				}

			}
		return true;
	}



	
	/**
	 * Starts a jump and appends the current manX to the replay record, so the replay can jump at
	 * the same spot.
	 */
	public void keyUPJump() {
		manAct = 2;
		manCount = 0;
		replayPlayerX += manX + "@";
		replayXCount += 1;
	}

	/**
	 * Forwards a keypad digit to check only while airborne with digits left and not replaying.
	 */
	public void keyUPNumber(int keyCode) {
		switch (keyCode) {
		case 0:
			if (playerACT != gameNum.length && manAct == 4 && !isReplay) {
				check(0);
			}
			break;
		case 1:
			if (playerACT != gameNum.length && manAct == 4 && !isReplay) {
				check(1);
			}
			break;
		case 2:
			if (playerACT != gameNum.length && manAct == 4 && !isReplay) {
				check(2);
			}
			break;
		case 3:
			if (playerACT != gameNum.length && manAct == 4 && !isReplay) {
				check(3);
			}
			break;
		case 4:
			if (playerACT != gameNum.length && manAct == 4 && !isReplay) {
				check(4);
			}
			break;
		case 5:
			// Digit 5 alone is also ignored while the results or summary are fully shown.
			if(level<3&&overCount == 25||level==3&&startCount==93);
			else if (manAct == 4&&playerACT != gameNum.length&&!isReplay) {
					check(5);
			}
			break;
		case 6:
			if (playerACT != gameNum.length && manAct == 4 && !isReplay) {
				check(6);
			}
			break;
		case 7:
			if (playerACT != gameNum.length && manAct == 4 && !isReplay) {
				check(7);
			}
			break;
		case 8:
			if (playerACT != gameNum.length && manAct == 4 && !isReplay) {
				check(8);
			}
			break;
		case 9:
			if (playerACT != gameNum.length && manAct == 4 && !isReplay) {
				check(9);
			}
			break;
		default:

		}
	}

	// 繪圖畫面行為
	public synchronized void animate_2() {
		// While paused, the game state does not advance, but the redraw at the end still runs.
		if(!isPass){
			
		// End of game: adds the three dives and this game's play time into the Cont totals, stops
		// the ticks and posts message 20 to MenuMain. Clearing gemeState means this runs once.
		if(gameOver){
			times.getEnd();
			Cont.diveTimes+=3;
			// Seconds carry into minutes before minutes are added: 50 + 20 seconds becomes 10 and
			// adds one minute. Minutes carry into hours the same way.
			Cont.secs+=times.secs;
            if (Cont.secs >= 60)
            {
            	Cont.secs -= 60;
            	Cont.mins += 1;
            }
            Cont.mins+=times.mins;
            if (Cont.mins >= 60)
            {
            	Cont.mins -= 60;
            	Cont.hour += 1;
            }
            Cont.hour+=times.hour;
            // Integer average of all accumulated score over all dives, in the same tenths scale.
            Cont.avgScore=Cont.score/Cont.diveTimes;
            animator.gemeState = false;
				Message message = new Message();
				message.what = 20;
				((MenuMain)context).handler.sendMessage(message);
		}else{
		if (isReplay) {
			replayCount++;
			if (replayCount == 16) {
				replayCount = 0;
			}
		}
		if (!isStart) {

			// Intro slide: after 10 ticks the panel rises 2 px per tick until its top reaches
			// screenh minus its height. startCount stops at 47, or at 93 on the summary.
			if (startCount < 47) {
				startCount++;
				if (startCount > 10) {
					if (startY > Cont.screenh - startBG.getHeight())
						startY -= 2;
				}
			} else if(level==3&&startCount<93)startCount++;

		} else if (isOver) {
			// Results: the card slides up 40 px per tick while above 220, then overCount steps to
			// 25, one per tick.
			if (scoreCardY > 220) {
				scoreCardY -= 40;
			} else if (overCount < 25) {
				overCount++;
			}
		} else {
			System.out.println("manAct="+manAct);
			switch (manAct) {
			case 1:
				// Replay jumps fire when the runner reaches a recorded manX. manX moves in steps
				// of 5 from 50, as it did when the record was made, so equality can match.
				if (isReplay&& replayXCount > replayCount1) {
					if (manX == replayX[replayCount1]) {
						manAct = 2;
						manCount = 0;
						if(replayCount1<replayXCount)replayCount1++;

					}
				}
				manCount++;
				// 5 px per tick. The camera starts following once the runner passes the middle of
				// the screen.
				manX += 5;
				if (manX > Cont.screenw/2)
					gameBGX += 5;
				// Past x 480 the runner steps 10 px up onto the higher board section.
				if (manX > 480 && manY == 500) {
					manY -= 10;
				}
				// Running off the end without a jump takes off with speed still 0 from reset.
				if (manX > 840) {
					manAct = 4;
					manCount = 0;
				}
				if (manCount == 18)
					manCount = 0;
				break;
			case 2:
				manCount++;
				manX += 5;
				if (manX > Cont.screenw/2)
					gameBGX += 5;
				if (manX > 480 && manY == 500) {
					manY = 490;
				}
				// At tick 15 of the jump, a landing past 700 hits the springboard (phase 3), or
				// goes straight into flight past 840. Short of 700 the jump ends at tick 18 and
				// running resumes.
				if (manCount == 15) {
					if (manX > 700) {
						if (manX > 840) {
							manAct = 4;
							manCount = 0;
						} else {
							manY = 500;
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
				if (manX > 80)
					gameBGX += 5;
				// After a 3-tick push, speed = (manX-700)/7 and lift = 8x speed capped at 100,
				// then speed doubles for flight. manX 778 gives 11, lift 88 and flight speed 22.
				if (manCount == 3) {
					manY = 200;
					speed = (manX - 700) / 7;
					liftScore = speed * 8;
					speed = speed * 2;
					if (liftScore > 100)
						liftScore = 100;
					// tempManY is the height below which the camera does not follow the fall: 100
					// normally, lower only if 7x speed exceeds 500.
					if ((500 - speed * 7) < 0)
						tempManY = 30 - (speed * 7 - 500) / 4;
					else
						tempManY = 100;
					manCount = 0;
					manAct = 4;
				}
				break;
			case 4:
				manCount++;
				// Rising for 7 ticks by 2x speed per tick: from y 200 at speed 22 the diver climbs
				// 308 px. The camera rises once the diver is above 320.
				if (manCount < 8) {
					manY -= speed * 2;
					manX += speed;
					if (manY < 320)
						gameBGY -= speed * 2;
					if (manX > Cont.screenw/2)
						gameBGX += speed;

				} else if (manCount >= 8 && manCount < 14) {
					// Ticks 8 to 13 start the descent at 10 px per tick while still drifting
					// forward.
					manY += 10;
					manX += speed;
					// During replay, a recorded height reached by manY counts as the next correct
					// digit.
					if (isReplay&& playerACT < replayYCount) {
						if (manY == replayY[replayCount2]) {
							playerACT++;
							if(replayCount2<replayYCount)replayCount2++;
						}
					}
					if (manY > tempManY)
						gameBGY += 10;

					if (manX > Cont.screenw/2)
						gameBGX += speed;

					// playerCount creeps up one per tick toward playerACT times 12 (level 0) or 6,
					// pacing the trick frames in paintMan. At set steps it records manY for the
					// replay.
					switch (level) {
					case 0:
						if (playerCount < playerACT * 12) {
							if (!isReplay) {
								switch (playerCount) {
								case 1:
									replayPlayerY += manY + "@";
									replayYCount += 1;
									break;
								case 13:
									replayPlayerY += manY + "@";
									replayYCount += 1;
									break;
								case 26:
									replayPlayerY += manY + "@";
									replayYCount += 1;
									break;
								case 37:
									replayPlayerY += manY + "@";
									replayYCount += 1;
									break;
								case 49:
									replayPlayerY += manY + "@";
									replayYCount += 1;
									break;
								}
							}
							playerCount += 1;
						}
						break;

					case 1:
						if (playerCount < playerACT * 6) {
							if (!isReplay) {
								switch (playerCount) {
								case 1:
									replayPlayerY += manY + "@";
									replayYCount += 1;
									break;
								case 7:
									replayPlayerY += manY + "@";
									replayYCount += 1;
									break;
								case 13:
									replayPlayerY += manY + "@";
									replayYCount += 1;
									break;
								case 19:
									replayPlayerY += manY + "@";
									replayYCount += 1;
									break;
								case 25:
									replayPlayerY += manY + "@";
									replayYCount += 1;
									break;
								case 31:
									replayPlayerY += manY + "@";
									replayYCount += 1;
									break;
								case 37:
									replayPlayerY += manY + "@";
									replayYCount += 1;
									break;
								case 43:
									replayPlayerY += manY + "@";
									replayYCount += 1;
									break;
								}
							}
							playerCount += 1;
						} else if (playerCount >= 48) {
							// On level 1, once the count reaches 48 it keeps rising past the digit
							// gate, so the last flip frames and the entry pose can play.
							playerCount += 1;
						}
						break;
					case 2:
						if (playerCount < playerACT * 6) {
							if (!isReplay) {
								switch (playerCount) {

								case 1:
								case 7:
									replayPlayerY += manY + "@";
									replayYCount += 1;
									break;
								case 13:
									replayPlayerY += manY + "@";
									replayYCount += 1;
									break;
								case 19:
									replayPlayerY += manY + "@";
									replayYCount += 1;
									break;
								case 25:
									replayPlayerY += manY + "@";
									replayYCount += 1;
									break;
								case 31:
									replayPlayerY += manY + "@";
									replayYCount += 1;
									break;
								case 37:
									replayPlayerY += manY + "@";
									replayYCount += 1;
									break;
								case 43:
									replayPlayerY += manY + "@";
									replayYCount += 1;
									break;
								case 49:
									replayPlayerY += manY + "@";
									replayYCount += 1;
									break;
								case 55:
									replayPlayerY += manY + "@";
									replayYCount += 1;
									break;
								}
							}
							playerCount += 1;
						}
						break;
					}

				} else {

					// Free fall continues below 880. Past that, phase 4 has nothing left to do
					// here.
					if (gameBGY < 880) {

						switch (level) {
						case 0:
							if (playerCount < playerACT * 12) {
								if (!isReplay) {
									switch (playerCount) {
									case 1:
										replayPlayerY += manY + "@";
										replayYCount += 1;
										break;
									case 13:
										replayPlayerY += manY + "@";
										replayYCount += 1;
										break;
									case 25:
										replayPlayerY += manY + "@";
										replayYCount += 1;
										break;
									case 37:
										replayPlayerY += manY + "@";
										replayYCount += 1;
										break;
									case 49:
										replayPlayerY += manY + "@";
										replayYCount += 1;
										break;
									}
								}
								playerCount += 1;
							}
							break;

						case 1:
							if (playerCount < playerACT * 6) {
								if (!isReplay) {
									switch (playerCount) {
									case 1:
										replayPlayerY += manY + "@";
										replayYCount += 1;
										break;
									case 7:
										replayPlayerY += manY + "@";
										replayYCount += 1;
										break;
									case 13:
										replayPlayerY += manY + "@";
										replayYCount += 1;
										break;
									case 19:
										replayPlayerY += manY + "@";
										replayYCount += 1;
										break;
									case 25:
										replayPlayerY += manY + "@";
										replayYCount += 1;
										break;
									case 31:
										replayPlayerY += manY + "@";
										replayYCount += 1;
										break;
									case 37:
										replayPlayerY += manY + "@";
										replayYCount += 1;
										break;
									case 43:
										replayPlayerY += manY + "@";
										replayYCount += 1;
										break;
									}
								}
								playerCount += 1;
							} else if (playerCount >= 48) {
								playerCount += 1;
							}
							break;
						case 2:
							if (playerCount < playerACT * 6) {
								if (!isReplay) {
									switch (playerCount) {

									case 1:
									case 7:
										replayPlayerY += manY + "@";
										replayYCount += 1;
										break;
									case 13:
										replayPlayerY += manY + "@";
										replayYCount += 1;
										break;
									case 19:
										replayPlayerY += manY + "@";
										replayYCount += 1;
										break;
									case 25:
										replayPlayerY += manY + "@";
										replayYCount += 1;
										break;
									case 31:
										replayPlayerY += manY + "@";
										replayYCount += 1;
										break;
									case 37:
										replayPlayerY += manY + "@";
										replayYCount += 1;
										break;
									case 43:
										replayPlayerY += manY + "@";
										replayYCount += 1;
										break;
									case 49:
										replayPlayerY += manY + "@";
										replayYCount += 1;
										break;
									case 55:
										replayPlayerY += manY + "@";
										replayYCount += 1;
										break;
									}
								}
								playerCount += 1;
							}
							break;
						}

						// The fall continues at 10 px per tick, and the camera follows once the
						// diver is below tempManY.
						manY += 10;

						if (isReplay && playerACT < replayYCount) {
							if (manY == replayY[replayCount2]) {
								playerACT++;
								if(replayCount2<replayYCount)replayCount2++;

							}
						}
						if (manY > tempManY)
							gameBGY += 10;
						
						// If the sequence is unfinished at camera depth 735, the dive becomes a
						// failed entry worth 2 points per digit entered. That hand-off happens
						// before 780 can be passed.
						if (!isEnd && gameBGY > 735) {
							manAct = 5;
							entryScore = playerACT * 2;
							manCount = 0;
						}
						// At camera depth 780 with the sequence done, a clean entry starts.
						if (gameBGY > 780) {
							manAct = 7;
							manCount = 0;
						}
					}
				}
				break;
			// The failed fall keeps dropping 10 px per tick, then switches to the splash phase at
			// depth 780.
			case 5:
				manCount++;
				if (manCount == 6)
					manCount = 0;
				if (gameBGY < 880) {
					manY += 10;
					if (manY > tempManY)
						gameBGY += 10;
					if (gameBGY > 780) {
						manAct = 6;
						manCount = 0;
					}
				}
				break;
			// Both splash phases sink 2 px per tick until depth 880, then jump to fixed underwater
			// values and start surfacing. swimCount counts splash frames up to 20.
			case 6:

				manCount++;
				if (manCount == 6)
					manCount = 0;
				if (gameBGY < 880) {
					manY += 2;
					if (manY > tempManY)
						gameBGY += 2;
				} else {
					// Fixed underwater position from which phase 8 rises.
					manY = 1125;
					gameBGY = 900;
					manAct = 8;
					manCount = 0;
					swimCount = 0;
				}
				if (swimCount < 20)
					swimCount++;
				break;
			// The clean entry animates its ripples only after the 20 splash ticks.
			case 7:

				if (gameBGY < 880) {
					manY += 2;
					if (manY > tempManY)
						gameBGY += 2;
				} else {
					manY = 1125;
					gameBGY = 900;
					manAct = 8;
					manCount = 0;
					swimCount = 0;
				}
				if (swimCount < 20)
					swimCount++;
				else {
					manCount++;
					if (manCount == 6)
						manCount = 0;
				}
				break;
			// After 12 ticks, rises 2 px per tick from 900 to 808 (46 ticks), then scores the dive
			// once and shows results. swimCount cycles 0..9 for the spray.
			case 8:
				manCount++;
				if (manCount >= 12) {
					if (gameBGY > 808) {
						manY -= 2;
						gameBGY -= 2;
					} else {
						// Replays skip scoring, so the original scores stay.
						if (!isReplay) {
						switch (level) {
						case 0:
							// Skill is 90 minus a per-missing-digit penalty (18, 11 or 9 by level)
							// plus a tenth of entryScore. Level 0 with 3 of 5 digits and entry 6
							// gives 90 - 36 + 0 = 54.
							if (playerACT == 0) {
								skillScore = 0;
							} else
								skillScore = 90 - (gameNum.length - playerACT)
										* 18 + entryScore / 10;
							break;
						case 1:
							if (playerACT == 0) {
								skillScore = 0;
							} else
								skillScore = 90 - (gameNum.length - playerACT)
										* 11 + entryScore / 10;
							break;
						case 2:
							if (playerACT == 0) {
								skillScore = 0;
							} else
								skillScore = 90 - (gameNum.length - playerACT)
										* 9 + entryScore / 10;
							break;
						}
						// Dive total is lift plus skill plus entry, kept as that level's score for
						// the intro panel and the summary.
						switch(level){
						case 0:
							totleScore=liftScore + skillScore
							+ entryScore;
							levelScore1=totleScore;
						break;
						case 1:
							totleScore=liftScore + skillScore
							+ entryScore;
							levelScore2=totleScore;
							break;
						case 2:
							totleScore=liftScore + skillScore
							+ entryScore;
							levelScore3=totleScore;
							break;
						}
						}
						// Set on every pass once risen, which keeps the result screen up. A replay
						// reaches here too and shows the earlier scores.
						isOver = true;
					}
					swimCount++;
					if (swimCount == 10)
						swimCount = 0;
				}

				break;
			}

		}
	}
}
		// Requests a redraw on every tick, including while paused.
		postInvalidate();
	}

	// 繪圖繪行者
	class Animator extends TimerTask {

		/**
		 * Gate for the ticks. Set true by reset and setstart, and false by the menu button and the
		 * game-over report.
		 */
		boolean gemeState;

		// 模擬Animator Thread
		@Override
		public void run() {
			// Runs on the Timer's thread, so animate_2 and paint-side state are touched from two
			// threads, serialised by the view lock.
			if (gemeState) {
				animate_2();
			}
		}

	}


}
