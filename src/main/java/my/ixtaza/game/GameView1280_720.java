/*
 * Runs a springboard diving game as a custom Android View. A Timer fires the inner Animator every
 * 50 ms; while its flag is on, animate_2 advances the state machine held in manAct (0 standing, 1
 * running, 2 hopping, 3 pressing the board, 4 airborne, 5 to 7 entering the water, 8 swimming) and
 * calls postInvalidate. onDraw then paints the scene, the diver and the overlays from that shared
 * state. Touches start the run, make the diver hop, enter digits that must match a random sequence
 * during the dive, toggle sound and pause, open the menu, and pick Continue or View Replay. Three
 * scored dives (level 0 to 2) lead to a summary screen (level 3), and the results are folded into
 * static totals on Cont. gameStart, which calls reset, must run before a dive is drawn or touched,
 * because reset creates gameNum and arraynumbX, which both read.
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
 * Positions are fixed pixel values such as x 1744 or y 900; Cont.screenw and Cont.screenh are read
 * only to centre the digit prompt and the pause panel.
 */
public class GameView1280_720 extends View{
	/**
	 * Set to true when the menu button is released, at the same moment the Animator is stopped;
	 * nothing in this class sets it back to false.
	 */
	public boolean isContinue;
	Paint paint;
	Context context;

	/**
	 * Set by a tap on the level 3 summary once startCount has reached 93; the next animate_2 tick
	 * then adds the play time to the totals, stops the Animator and sends message 20.
	 */
	boolean gameOver;

	long startTime = 0;// 开始时间
	// === 图片资源
	Bitmap startBG, startBX, startDive1, startDive2, startDive3, numberBg, cloud,
			board1, board2, board3, board4, board5, start, gameBG1, gameBG2,
			gameBG3, gameBG4,level1,level2,level3, gameBG5, manRun1, manRun2, manRun3,
			manRun4, manRun5, manRun6, manRun7, manJump1, manJump2, manAlight1,
			manAlight2, manAlight3, manAlight4, manAlight5, manAlight6,
			manAlight7, manAlight8, manAlight9, manAlight10, manFlip1,
			manFlip2, manFlip3, manFlip4, manFlip5, manFlip6, manFlip7,
			manFlip8, manOver1, manOver2, manSwin, surface, splash1, splash2,
			splash3, splash4, splash5,splash6, splash7, splash8, splash9, splash10,
			splash11, splash12,splash13, scoreCard, manEddy1, manEddy2, manEddy3, manEddy4,
			manEddy5, manEddy6, manEddy7, manEddy8, manEddy9,replay,img_bg,
			imgbtn_sound_open1, imgbtn_sound_open2, imgbtn_sound_close1,
			imgbtn_sound_close2, imgbtn_menu1, imgbtn_menu2, imgbtn_pause1,
			imgbtn_pause2, imgbtn_play1, imgbtn_play2,imgbtn_select1,imgbtn_select2;

	/**
	 * Each digit array is indexed by the digit value 0 to 9. number holds the keypad faces and
	 * numberRed the pressed key and the early prompt. numberRed2 holds the prompt shown later,
	 * SocreNumber the score card and level strip digits, and totalNumber the summary total.
	 */
	Bitmap[] number = new Bitmap[10];
	Bitmap[] numberRed = new Bitmap[10];
	Bitmap[] numberRed2=new Bitmap[10];
	Bitmap[] SocreNumber = new Bitmap[10];
	Bitmap[] totalNumber = new Bitmap[10];
	Bitmap totalBG, totalDot;
	Bitmap dot, line;
	// === 延时更新
	Timer timer = new Timer();
	/**
	 * Marks the start, pause and end of a game; on game over its secs, mins and hour fields are
	 * added into Cont.
	 */
	public Times times = new Times();
	public Animator animator = new Animator();
	/**
	 * Splash sound, started from paintMan when swimCount equals 1 during an entry, and only while
	 * Cont.isSound is 1.
	 */
	MediaPlayer sound3;
	/**
	 * liftScore comes from the run-up speed and is capped at 100. skillScore comes from how many
	 * digits were entered, entryScore from the entry itself, totleScore is one dive's sum and
	 * totleScore1 is the sum of all three dives.
	 */
	int entryScore, liftScore, skillScore, totleScore,totleScore1;
	/**
	 * Y of the start-screen strip. It starts at 1280 and rises 4 px a tick once startCount passes
	 * 10, stopping at 1156 after 31 steps (1280 - 124).
	 */
	int startY;// 开始的Y
	/**
	 * tempManY is the y that manY must exceed before the camera follows the fall. swimCount paces
	 * the splash and spray frames.
	 */
	int numberCount, tempManY, swimCount;
	/**
	 * manX and manY are world coordinates, and gameBGX and gameBGY are camera offsets subtracted
	 * when drawing. manCount counts ticks within the current manAct and picks the animation frame.
	 * speed is set when the board is pressed.
	 */
	int manX, manY, manAct, speed, simeCount, manCount, gameBGX,
			gameBGY;
	/**
	 * startCount counts intro ticks up to 47, when a tap can start the run, or up to 93 on the
	 * level 3 summary. overCount counts result-screen ticks up to 25, the value the touch handler
	 * waits for.
	 */
	int startCount, overCount;
	/**
	 * Y of the score card; animate_2 lifts it 40 px a tick while it is above 300.
	 */
	int scoreCardY;
	int count;
	/**
	 * gameNum is the target digit sequence, numbInt maps keypad slot to digit, and arraynumbX
	 * gives each slot's x.
	 */
	int[] gameNum, numbInt, arraynumbX;
	/**
	 * countnumb counts frames since the last keypad shuffle and drives the prompt. playerCount
	 * steps through the airborne poses. playerACT is how many target digits have been matched.
	 * ontouchnumb is the slot being pressed, or -1 for none.
	 */
	int countnumb, playerCount, playerACT, ontouchnumb = -1;
	boolean isEnd, isOver, isStart, isStop, isPass,isReplay;

	/**
	 * replayCount cycles 0 to 15 to blink the replay badge; replayCount1 and replayCount2 index
	 * the parsed replay arrays.
	 */
	int replayCount,replayCount1,replayCount2;
	/**
	 * Hop x positions and pose y positions from the live dive, recorded as text of the form
	 * value@value@.
	 */
	String replayPlayerX,replayPlayerY;
	/**
	 * Arrays parsed from the recorded strings when View Replay is chosen; replayXCount and
	 * replayYCount are the entry counts.
	 */
	int[] replayX,replayY;
	int replayXCount,replayYCount;

	Random random;

	/**
	 * True while the matching toolbar button is held down, which picks its pressed image.
	 */
	boolean isKEY_SOUND, isKEY_MENU, isKEY_PLAY, isKEY_PAUSE;

	/**
	 * level 0 to 2 are the three dives and 3 is the summary. Each levelScore is -1 until its dive
	 * is scored, and -1 draws a dash in place of digits.
	 */
	int level,levelScore1,levelScore2,levelScore3;//难度

	/**
	 * Loads resources, then schedules the Animator at once and every 50 ms after that; the
	 * Animator starts enabled, so ticks begin before gameStart is called.
	 */
	public GameView1280_720(Context context) {
		super(context);
		intro(context);
		timer.schedule(animator, 0, 50);
	}

	/**
	 * Layout-inflation constructor; it does the same setup as the one above.
	 */
	public GameView1280_720(Context context, AttributeSet attrs) {
		super(context, attrs);
		intro(context);
		timer.schedule(animator, 0, 50);
	}

	/**
	 * 初始化方法
	 * 
	 * @param context
	 */
	public void intro(Context context) {
		// Kept for starting and stopping MyService and for reaching the MenuMain handler.
		this.context = context;
		img_bg=BitmapFactory.decodeResource(context.getResources(),R.drawable.menubg);
		// setLooping(false) makes each start play the splash once.
		sound3 = MediaPlayer.create(context, R.raw.splash);
		sound3.setLooping(false);

		random = new Random();
		// 图片资源
		try {
			// Any exception while decoding jumps to the empty catch below, so the failing bitmap
			// and every one after it in this block stay null.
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

			// Loaded in digit order so that index equals digit, which the score drawing relies on
			// when it indexes by parsed characters.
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

			numberRed[0] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.r0);
			numberRed[1] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.r1);
			numberRed[2] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.r2);
			numberRed[3] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.r3);
			numberRed[4] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.r4);
			numberRed[5] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.r5);
			numberRed[6] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.r6);
			numberRed[7] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.r7);
			numberRed[8] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.r8);
			numberRed[9] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.r9);
			
			
			
			cloud = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.cloud);

			board1 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.bd1);
			board2 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.bd2);
			// board3, board4 and board5 are the far board when manAct is not 3 or 4, when it is 3,
			// and when it is 4.
			board3 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.n1);
			board4 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.n2);
			board5 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.n3);

			// These layers are drawn with vertical offsets of 1x, 2x, 3x and 4x gameBGY in paint,
			// which makes them parallax.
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
			manAlight10 = BitmapFactory.decodeResource(context.getResources(),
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
			splash13= BitmapFactory.decodeResource(context.getResources(),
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
			imgbtn_sound_open1=BitmapFactory.decodeResource(getResources(),R.drawable.btn_sound0);
			imgbtn_sound_open2=BitmapFactory.decodeResource(getResources(), R.drawable.btn_sound1);
			imgbtn_sound_close1=BitmapFactory.decodeResource(getResources(), R.drawable.btn_mute0);
			imgbtn_sound_close2=BitmapFactory.decodeResource(getResources(), R.drawable.btn_mute1);
			imgbtn_menu1=BitmapFactory.decodeResource(getResources(), R.drawable.btn_menu0);
			imgbtn_menu2=BitmapFactory.decodeResource(getResources(), R.drawable.btn_menu1);
			imgbtn_pause1=BitmapFactory.decodeResource(getResources(), R.drawable.btn_pause0);
			imgbtn_pause2=BitmapFactory.decodeResource(getResources(), R.drawable.btn_pause1);
			imgbtn_play1=BitmapFactory.decodeResource(getResources(), R.drawable.btn_play0);
			imgbtn_play2=BitmapFactory.decodeResource(getResources(), R.drawable.btn_play1);
			imgbtn_select1=BitmapFactory.decodeResource(getResources(), R.drawable.select_btn0);
			imgbtn_select2=BitmapFactory.decodeResource(getResources(), R.drawable.select_btn1);
			
			
			numberRed2[0] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.rr0);
			numberRed2[1] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.rr1);
			numberRed2[2] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.rr2);
			numberRed2[3] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.rr3);
			numberRed2[4] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.rr4);
			numberRed2[5] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.rr5);
			numberRed2[6] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.rr6);
			numberRed2[7] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.rr7);
			numberRed2[8] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.rr8);
			numberRed2[9] = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.rr9);
			
		} catch (Exception ex) {
		}
		// This block sits outside the try, so paint always exists once intro returns; onDraw
		// checks it anyway.
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextSize(32);
		paint.setColor(Color.RED);
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setTypeface(Typeface.createFromAsset(context.getAssets(),
				"atrox.ttf"));
		// With centre alignment, the x passed to drawText is the middle of the text, which is why
		// the button labels use getWidth()/2.
		paint.setTextAlign(Paint.Align.CENTER);
	}

	/**
	 * The buttons are painted after the scene so they always sit on top of it.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);// 调用父类方法
		if (canvas != null && paint != null) {
			paint(canvas);
			paintBtn(canvas);
		}
	}

	/**
	 * 一次游戏的复位
	 */
	public void reset() {
		// Turns the Animator ticks back on, since the menu button and game over both turn them
		// off.
		animator.gemeState = true;
		// Standing position on the near board; the View Replay branch of onTouchEvent resets to
		// the same values.
		manX = 110;
		manY = 510;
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
		isReplay=false;
		startCount = 0;
		// Puts the start strip back below the screen so it slides in again for the next dive.
		startY = 1280;
		numberCount = 1;
		tempManY = 60;
		swimCount = 0;
		
		// Clears the replay record so a new dive records from empty.
		replayPlayerX="";
		replayPlayerY="";
		scoreCardY = 300;
		playerCount = -1;
		playerACT = 0;
		replayXCount=0;replayYCount=0;replayCount1=0;replayCount2=0;
		// Keypad slot i sits at x = 16 + 70*i, giving 16, 86 and so on up to 646.
		arraynumbX = new int[10];
		for (int i = 0; i < arraynumbX.length; i++) {
			arraynumbX[i] = 16 + i * 70;
		}

		// The sequence length grows with the level: 5, 8 and then 10 digits. Math.abs of nextInt()
		// % 10 gives 0 to 9, because the remainder lies in -9 to 9. Any other level leaves gameNum
		// as it was.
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
		}

		// Shuffles the keypad. Each digit i starts probing at a random slot and takes the first
		// slot still 0. Writing digit 0 changes nothing, so digits 1 to 9 take nine distinct slots
		// and the one slot left keeps 0. The result is always a permutation of 0 to 9.
		countnumb = 0;
		numbInt = new int[10];
		for (int i = 0; i < numbInt.length; i++) {
			int array = Math.abs(random.nextInt() % 10);
			for (int j = 0; j < numbInt.length; j++) {
				if (numbInt[(j + array) % numbInt.length] == 0) {
					numbInt[(j + array) % numbInt.length] = i;
					break;
				}
			}
		}
	}
	
	/**
	 * MenuMain 切换至游戏
	 */
	public void gameStart(){
		// Restarts the play-time measurement that animate_2 reads on game over.
		times.reset();
		times.getStart();
		// level must be 0 before reset runs, because reset sizes gameNum from it.
		level=0;
		totleScore1=0;
		reset();
		gameOver=false;
		// -1 marks each dive as unplayed, so the start strip draws a dash for it.
		levelScore1=-1;
		levelScore2=-1;
		levelScore3=-1;
	}
	/**
	 * Only the next expected digit, gameNum[playerACT], counts; a wrong digit changes nothing. A
	 * match advances playerACT and reshuffles the keypad. When the last digit matches, isEnd is
	 * set and entryScore becomes 230 - gameBGY, clamped at 0 and capped at 90 with liftScore/10
	 * added. For example gameBGY 200 gives 30, while gameBGY 100 gives 130, capped to 90, plus 8
	 * for liftScore 80, so 98.
	 */
	public void check(int num) {
		if (gameNum[playerACT] == num) {
			playerACT++;
			if (playerACT == gameNum.length) {
				isEnd = true;
				entryScore = 230 - gameBGY;
				if (entryScore < 0)
					entryScore = 0;
				if (entryScore > 90) {
					entryScore = 90;
					entryScore += liftScore / 10;
				}
			}
			// Resetting countnumb restarts the prompt timing, so the new target digit appears a
			// couple of frames later.
			countnumb = 0;
			numbInt = new int[10];
			for (int i = 0; i < numbInt.length; i++) {
				int array = Math.abs(random.nextInt() % 10);
				for (int j = 0; j < numbInt.length; j++) {
					if (numbInt[(j + array) % numbInt.length] == 0) {
						numbInt[(j + array) % numbInt.length] = i;
						break;
					}
				}
			}
		}

	}

	/**
	 * 游戏绘制
	 */
	public void paint(Canvas canvas) {
		// Sky colour fill under everything else.
		Unt.doSetColorRgb(paint, 142, 207, 228);
		Unt.fillRect(canvas, paint, 0, 0, getWidth(), getHeight());

		// Two cloud copies 320 px apart scroll with the vertical camera only.
		Unt.drawBitmap(canvas, paint, cloud, 0, -320 - gameBGY, 20);
		Unt.drawBitmap(canvas, paint, cloud, 0, 0 - gameBGY, 20);

		// The boards are the only scenery drawn with the horizontal camera offset, so they slide
		// left as the run passes mid-screen.
		Unt.drawBitmap(canvas, paint, board1, 0 - gameBGX, 721 - gameBGY, 20);
		Unt.drawBitmap(canvas, paint, board2, 371 - gameBGX, 755 - gameBGY, 20);
		if(manAct!=3&&manAct!=4){
			Unt.drawBitmap(canvas, paint, board3, 1119 - gameBGX, 748 - gameBGY, 20);			
		}
		else if(manAct==3){
			Unt.drawBitmap(canvas, paint, board4, 1119 - gameBGX, 749 - gameBGY, 20);
		}
		else if(manAct==4){
			Unt.drawBitmap(canvas, paint, board5, 1119 - gameBGX, 716 - gameBGY, 20);
		}
		
		// Deeper layers move faster. At gameBGY 1440 the water top (5624 - 4*gameBGY) sits at y
		// -136.
		Unt.drawBitmap(canvas, paint, gameBG1, 0, 1904 - gameBGY, 20);
		Unt.drawBitmap(canvas, paint, gameBG2, 0, 2726 - gameBGY * 2, 20);
		Unt.drawBitmap(canvas, paint, gameBG3, 0, 3664 - gameBGY * 3, 20);
		Unt.drawBitmap(canvas, paint, gameBG4, 0, 5192 - gameBGY * 4, 20);
		Unt.drawBitmap(canvas, paint, gameBG5, 0, 5624 - gameBGY * 4, 20);
		Unt.drawBitmap(canvas, paint, surface, 0, 5624 - gameBGY * 4, 20);
		// Repeats the water tile 14 times, each one overlapping the last by 2 px so no gap shows
		// between tiles.
		for (int i = 0; i < 14; i++)
		Unt.drawBitmap(canvas, paint, gameBG5, 0,5624 + (gameBG5.getHeight() - 2)
					* i - gameBGY * 4, 20);

		// The diver is drawn before the overlays so panels and the keypad cover him.
		paintMan(canvas);
		// ================开始前画面绘制===================
		if (!isStart) {
			Unt.drawBitmap(canvas, paint, startBX, getWidth(),
					startY + 27, 24);
			Unt.drawBitmap(canvas, paint, startBX,
					getWidth() - startBX.getWidth(), startY + 27, 24);

			Unt.drawBitmap(canvas, paint, startBG, 380, startY, 20);

			Unt.drawBitmap(canvas, paint, startBG, 175, startY, 20);

			Unt.drawBitmap(canvas, paint, startBG, -30, startY, 20);

			Unt.drawBitmap(canvas, paint, startDive1, 44, startY + 4, 20);

			Unt.drawBitmap(canvas, paint, startDive2, 249, startY + 4, 20);

			Unt.drawBitmap(canvas, paint, startDive3, 454, startY + 4, 20);
			
			
			
			
			// Levels 0 to 2 show their banner and the start button. Level 3 shows the total panel
			// once startCount passes 46, dropping 9 px a tick. At startCount 93 the panel is at
			// (93-46)*9-256 = 167 and its digits at 297.
			switch(level){
			case 0:
				Unt.drawBitmap(canvas, paint, level1, getWidth()/2, 390, 17);
				Unt.drawBitmap(canvas, paint, start, getWidth()/2, 710, 17);
				break;
			case 1:
				Unt.drawBitmap(canvas, paint, level2, getWidth()/2, 390, 17);
				Unt.drawBitmap(canvas, paint, start, getWidth()/2, 710, 17);
				break;
			case 2:
				Unt.drawBitmap(canvas, paint, level3, getWidth()/2, 390, 17);
				Unt.drawBitmap(canvas, paint, start, getWidth()/2, 710, 17);
				break;
			case 3:
				if(startCount>46){
					Unt.drawBitmap(canvas, paint, totalBG, getWidth()/2, (startCount-46)*9-256, 17);
					// The total is drawn as three digits with totalDot before the last, so 257
					// reads as 25.7 and 7 reads as 00.7. Digits are picked by parsing single
					// characters of the decimal string.
					if(totleScore1<10){
						Unt.drawBitmap(canvas, paint, totalNumber[0],getWidth()/2-totalNumber[0].getWidth() , (startCount-46)*9-126, 24);
						Unt.drawBitmap(canvas, paint, totalNumber[0], getWidth()/2, (startCount-46)*9-126, 24);
						Unt.drawBitmap(canvas, paint, totalDot, getWidth()/2, (startCount-46)*9-126, 20);
						Unt.drawBitmap(
								canvas,
								paint,
								totalNumber[totleScore1],
								getWidth()/2+totalNumber[0].getWidth(), (startCount-46)*9-126, 20);
					}else if(totleScore1>=10&&totleScore1<100){
							String temp = String.valueOf(totleScore1);
							Unt.drawBitmap(canvas, paint, totalNumber[0],getWidth()/2-totalNumber[0].getWidth() , (startCount-46)*9-126, 24);
							Unt.drawBitmap(
									canvas,
									paint,
									totalNumber[Integer.parseInt(temp.substring(0,
											1))], getWidth()/2, (startCount-46)*9-126, 24);
							Unt.drawBitmap(canvas, paint, totalDot, getWidth()/2, (startCount-46)*9-126, 20);
							Unt.drawBitmap(
									canvas,
									paint,
									totalNumber[Integer.parseInt(temp.substring(1))],
									getWidth()/2+totalNumber[0].getWidth(), (startCount-46)*9-126, 20);
					}else{
						String temp = String.valueOf(totleScore1);
						Unt.drawBitmap(canvas, paint, totalNumber[Integer.parseInt(temp.substring(0,
								1))],getWidth()/2-totalNumber[0].getWidth(),(startCount-46)*9-126, 24);
						Unt.drawBitmap(
								canvas, paint,
								totalNumber[Integer.parseInt(temp.substring(1,2))],
								getWidth()/2, (startCount-46)*9-126, 24);
						Unt.drawBitmap(canvas, paint, totalDot, getWidth()/2, (startCount-46)*9-126, 20);
						Unt.drawBitmap(
								canvas, paint,
								totalNumber[Integer.parseInt(temp.substring(2))],
								getWidth()/2+totalNumber[0].getWidth(), (startCount-46)*9-126, 20);

					
					}
				}
				break;
			}
			
			
			// Each level's slot in the strip shows a dash when unplayed, otherwise the same
			// three-digit form. For example, 187 draws 1 at x 47, 8 at 77, the dot at 107 and 7 at
			// 137.
			if(levelScore1==-1){
				Unt.drawBitmap(canvas, paint, line, 92, startY + 60, 20);
			}
			else{
				if (levelScore1 < 10) {
					Unt.drawBitmap(canvas, paint, SocreNumber[0], 47, startY + 60, 20);
					Unt.drawBitmap(canvas, paint, SocreNumber[0], 77, startY + 60, 20);
					Unt.drawBitmap(canvas, paint, dot, 107, startY + 60, 20);
					Unt.drawBitmap(canvas, paint, SocreNumber[levelScore1], 137, startY + 60, 20);
				} else if (levelScore1 >= 10 && levelScore1 < 100) {
					String temp = String.valueOf(levelScore1);
					Unt.drawBitmap(canvas, paint, SocreNumber[0], 47, startY + 60, 20);
					Unt.drawBitmap(canvas, paint,
							SocreNumber[Integer.parseInt(temp.substring(0, 1))], 77, startY + 60, 20);
					Unt.drawBitmap(canvas, paint, dot, 107, startY + 60, 20);
					Unt.drawBitmap(canvas, paint, SocreNumber[Integer.parseInt(temp.substring(1))],
							137, startY + 60, 20);
				}else {
					String temp = String.valueOf(levelScore1);
					Unt.drawBitmap(canvas, paint, SocreNumber[Integer.parseInt(temp.substring(0, 1))],
						47, startY + 60, 20);
					Unt.drawBitmap(canvas, paint,
						SocreNumber[Integer.parseInt(temp.substring(1, 2))], 77, startY + 60, 20);
					Unt.drawBitmap(canvas, paint, dot, 107, startY + 60, 20);
					Unt.drawBitmap(canvas, paint, SocreNumber[Integer.parseInt(temp.substring(2))],
						137, startY + 60, 20);
				}
			}
			
			if(levelScore2==-1){
				Unt.drawBitmap(canvas, paint, line, 297, startY + 60, 20);
			}
			else{
				if (levelScore2 < 10) {
					Unt.drawBitmap(canvas, paint, SocreNumber[0], 252, startY + 60, 20);
					Unt.drawBitmap(canvas, paint, SocreNumber[0], 282, startY + 60, 20);
					Unt.drawBitmap(canvas, paint, dot, 312, startY + 60, 20);
					Unt.drawBitmap(canvas, paint, SocreNumber[levelScore2], 342, startY + 60, 20);
				} else if (levelScore2 >= 10 && levelScore2 < 100) {
					String temp = String.valueOf(levelScore2);
					Unt.drawBitmap(canvas, paint, SocreNumber[0], 252, startY + 60, 20);
					Unt.drawBitmap(canvas, paint,
							SocreNumber[Integer.parseInt(temp.substring(0, 1))], 282, startY + 60, 20);
					Unt.drawBitmap(canvas, paint, dot, 312, startY + 60, 20);
					Unt.drawBitmap(canvas, paint, SocreNumber[Integer.parseInt(temp.substring(1))],
							342, startY + 60, 20);
				}else {
					String temp = String.valueOf(levelScore2);
					Unt.drawBitmap(canvas, paint, SocreNumber[Integer.parseInt(temp.substring(0, 1))],
						252, startY + 60, 20);
					Unt.drawBitmap(canvas, paint,
						SocreNumber[Integer.parseInt(temp.substring(1, 2))], 282, startY + 60, 20);
					Unt.drawBitmap(canvas, paint, dot, 312, startY + 60, 20);
					Unt.drawBitmap(canvas, paint, SocreNumber[Integer.parseInt(temp.substring(2))],
						342, startY + 60, 20);
				}
			}
			
			if(levelScore3==-1){
				Unt.drawBitmap(canvas, paint, line, 502, startY + 60, 20);
			}
			else{
				if (levelScore3 < 10) {
					Unt.drawBitmap(canvas, paint, SocreNumber[0], 457, startY + 60, 20);
					Unt.drawBitmap(canvas, paint, SocreNumber[0], 487, startY + 60, 20);
					Unt.drawBitmap(canvas, paint, dot, 517, startY + 60, 20);
					Unt.drawBitmap(canvas, paint, SocreNumber[levelScore3], 547, startY + 60, 20);
				} else if (levelScore3 >= 10 && levelScore3 < 100) {
					String temp = String.valueOf(levelScore3);
					Unt.drawBitmap(canvas, paint, SocreNumber[0], 457, startY + 60, 20);
					Unt.drawBitmap(canvas, paint,
							SocreNumber[Integer.parseInt(temp.substring(0, 1))], 487, startY + 60, 20);
					Unt.drawBitmap(canvas, paint, dot, 517, startY + 60, 20);
					Unt.drawBitmap(canvas, paint, SocreNumber[Integer.parseInt(temp.substring(1))],
							547, startY + 60, 20);
				}else {
					String temp = String.valueOf(levelScore3);
					Unt.drawBitmap(canvas, paint, SocreNumber[Integer.parseInt(temp.substring(0, 1))],
						457, startY + 60, 20);
					Unt.drawBitmap(canvas, paint,
						SocreNumber[Integer.parseInt(temp.substring(1, 2))],487, startY + 60, 20);
					Unt.drawBitmap(canvas, paint, dot, 517, startY + 60, 20);
					Unt.drawBitmap(canvas, paint, SocreNumber[Integer.parseInt(temp.substring(2))],
						547, startY + 60, 20);
				}
			}

		}
		// ============ 游戏结束计算界面 =====================
		if (isOver&&!isReplay) {
			// Continue sits at y 900 and View Replay one and a half button heights lower.
			// onTouchEvent tests the same rectangles.
			Unt.drawBitmap(canvas, paint, imgbtn_select2, getWidth()/2, 900, 17);
			Unt.doSetColorRgb(paint, 0, 80, 186);
			if(level==3&&startCount==93){
				// Baseline at half the button height plus a quarter of the text size roughly
				// centres the label on the button.
				canvas.drawText("GameOver", getWidth()/2, 900 + imgbtn_select2.getHeight()/2
						+ paint.getTextSize()/4, paint);
				
			}else{
				canvas.drawText("Continue", getWidth()/2, 900 + imgbtn_select2.getHeight()/2
						+ paint.getTextSize() / 4, paint);				
			}
			
			Unt.drawBitmap(canvas, paint, imgbtn_select2, getWidth()/2, 900+imgbtn_select2.getHeight()*3/2, 17);
			canvas.drawText("View Replay", getWidth()/2, 900 +imgbtn_select2.getHeight()*3/2+ imgbtn_select2.getHeight()/2
					+ paint.getTextSize() / 4, paint);
			
			Unt.drawBitmap(canvas, paint, scoreCard, getWidth()/2, scoreCardY, 17);

			// Rows appear one by one as overCount passes 5, 10, 15 and 20, which at 50 ms ticks is
			// about a quarter second apart.
			if (overCount > 5) {
				// Lift is at most 100 and needs its own branch, because the two-digit branch would
				// read only "10" and "0".
				if(liftScore<10){
					Unt.drawBitmap(canvas, paint, SocreNumber[0], 422,
							453, 20);
					Unt.drawBitmap(canvas, paint, SocreNumber[0], 450,
							453, 20);
					Unt.drawBitmap(canvas, paint, dot,478,
							453, 20);
					Unt.drawBitmap(canvas, paint, SocreNumber[liftScore], 506,
							453, 20);

				}else if(liftScore==100){
					Unt.drawBitmap(canvas, paint, SocreNumber[1], 422,
							453, 20);
					Unt.drawBitmap(canvas, paint, SocreNumber[0], 450,
							453, 20);
					Unt.drawBitmap(canvas, paint, dot,478,
							453, 20);
					Unt.drawBitmap(canvas, paint, SocreNumber[0], 506,
							453, 20);
				}
				else {
					String temp=String.valueOf(liftScore);
					Unt.drawBitmap(canvas, paint, SocreNumber[0], 422,
							453, 20);
					Unt.drawBitmap(canvas, paint, SocreNumber[Integer.parseInt(temp.substring(0, 1))], 450,
							453, 20);
					Unt.drawBitmap(canvas, paint, dot,478,
							453, 20);
					Unt.drawBitmap(canvas, paint, SocreNumber[Integer.parseInt(temp.substring(1))], 506,
							453, 20);
				}
			}
			if (overCount > 10) {
				if(skillScore<10){
					Unt.drawBitmap(canvas, paint, SocreNumber[0], 422,
							540, 20);
					Unt.drawBitmap(canvas, paint, SocreNumber[0], 450,
							540, 20);
					Unt.drawBitmap(canvas, paint, dot, 478,
							540, 20);
					Unt.drawBitmap(canvas, paint, SocreNumber[skillScore], 506,
							540, 20);

				}else if(skillScore==100){
					Unt.drawBitmap(canvas, paint, SocreNumber[1], 422,
							540, 20);
					Unt.drawBitmap(canvas, paint, SocreNumber[0], 450,
							540, 20);
					Unt.drawBitmap(canvas, paint, dot, 478,
							540, 20);
					Unt.drawBitmap(canvas, paint, SocreNumber[0], 506,
							540, 20);
				}
				else {
					String temp=String.valueOf(skillScore);
					Unt.drawBitmap(canvas, paint, SocreNumber[0], 422,
							540, 20);
					Unt.drawBitmap(canvas, paint, SocreNumber[Integer.parseInt(temp.substring(0, 1))], 450,
							540, 20);
					Unt.drawBitmap(canvas, paint, dot,478,
							540, 20);
					Unt.drawBitmap(canvas, paint, SocreNumber[Integer.parseInt(temp.substring(1))], 506,
							540, 20);
				}
			}
			if (overCount > 15) {
				if(entryScore<10){
					Unt.drawBitmap(canvas, paint, SocreNumber[0], 422,
							627, 20);
					Unt.drawBitmap(canvas, paint, SocreNumber[0], 450,
							627, 20);
					Unt.drawBitmap(canvas, paint, dot, 478,
							627, 20);
					Unt.drawBitmap(canvas, paint, SocreNumber[entryScore], 506,
							627, 20);

				}else if(entryScore==100){
					Unt.drawBitmap(canvas, paint, SocreNumber[1], 422,
							627, 20);
					Unt.drawBitmap(canvas, paint, SocreNumber[0], 450,
							627, 20);
					Unt.drawBitmap(canvas, paint, dot, 478,
							627, 20);
					Unt.drawBitmap(canvas, paint, SocreNumber[0], 506,
							627, 20);
				}
				else {
					String temp=String.valueOf(entryScore);
					Unt.drawBitmap(canvas, paint, SocreNumber[0], 422,
							627, 20);
					Unt.drawBitmap(canvas, paint, SocreNumber[Integer.parseInt(temp.substring(0, 1))], 450,
							627, 20);
					Unt.drawBitmap(canvas, paint, dot,478,
							627, 20);
					Unt.drawBitmap(canvas, paint, SocreNumber[Integer.parseInt(temp.substring(1))], 506,
							627, 20);
				}
			}
			// The total row can need three digits (lift up to 100 plus the other two), so it has a
			// real hundreds branch instead of a special case for 100.
			if (overCount > 20) {
				if(totleScore<10){
					Unt.drawBitmap(canvas, paint, SocreNumber[0], 422,
							714, 20);
					Unt.drawBitmap(canvas, paint, SocreNumber[0], 450,
							714, 20);
					Unt.drawBitmap(canvas, paint, dot, 478,
							714, 20);
					Unt.drawBitmap(canvas, paint, SocreNumber[totleScore], 506,
							714, 20);

				}else if(totleScore>=10&&totleScore<100){
					String temp=String.valueOf(totleScore);
					Unt.drawBitmap(canvas, paint, SocreNumber[0], 422,
							714, 20);
					Unt.drawBitmap(canvas, paint, SocreNumber[Integer.parseInt(temp.substring(0, 1))], 450,
							714, 20);
					Unt.drawBitmap(canvas, paint, dot,478,
							714, 20);
					Unt.drawBitmap(canvas, paint, SocreNumber[Integer.parseInt(temp.substring(1))], 506,
							714, 20);
				}else {
					String temp=String.valueOf(totleScore);
					Unt.drawBitmap(canvas, paint, SocreNumber[Integer.parseInt(temp.substring(0, 1))], 422,
							714, 20);
					Unt.drawBitmap(canvas, paint, SocreNumber[Integer.parseInt(temp.substring(1, 2))], 450,
							714, 20);
					Unt.drawBitmap(canvas, paint, dot,478,
							714, 20);
					Unt.drawBitmap(canvas, paint, SocreNumber[Integer.parseInt(temp.substring(2))], 506,
							714, 20);
				}
			}
		}
		else if(isOver&&isReplay){
			// After a replay only the Continue button is offered, since the replay record has
			// already been used.
			Unt.drawBitmap(canvas, paint, imgbtn_select2, getWidth()/2, 900, 17);
			Unt.doSetColorRgb(paint, 0, 80, 186);
			if(level==3&&startCount==93){
				canvas.drawText("GameOver", getWidth()/2, 900 + imgbtn_select2.getHeight()/2
						+ paint.getTextSize()/4, paint);
				
			}else{
				canvas.drawText("Continue", getWidth()/2, 900 + imgbtn_select2.getHeight()/2
						+ paint.getTextSize() / 4, paint);				
			}
		}

		// replayCount cycles 0 to 15, so the badge shows for 8 ticks and hides for 8, about 400 ms
		// each.
		if(isReplay&&replayCount<8){
			Unt.drawBitmap(canvas, paint, replay, 0, getHeight()-replay.getHeight(), 36);
		}
		// ===============数字工具绘制========================
		if (manAct >= 4 && playerACT < gameNum.length && !isOver && !isReplay&&isStart) {
			Unt.drawBitmap(canvas, paint, numberBg, 0, getHeight(), 36);

			for (int i = 0; i < arraynumbX.length; i++) {
				if (i == ontouchnumb) {
					Unt.drawBitmap(canvas, paint, numberRed[numbInt[i]],
							arraynumbX[i], getHeight() - 12, 36);
				} else {
					Unt.drawBitmap(canvas, paint, number[numbInt[i]],
							arraynumbX[i], getHeight() - 12, 36);
				}
			}

			// countnumb counts painted frames, not ticks. Frames 0 and 1 after a shuffle show no
			// prompt, frames 2 and 3 show numberRed, and later frames show numberRed2. After 200
			// it wraps to 5 so it stays bounded without going back to the blank phase.
			if (countnumb >= 2) {
				if (countnumb < 4) {
					Unt.drawBitmap(canvas, paint, numberRed[gameNum[playerACT]],
							Cont.screenw / 2, Cont.screenh / 2, 3);
				} else{
				Unt.drawBitmap(canvas, paint, numberRed2[gameNum[playerACT]],
						Cont.screenw / 2, Cont.screenh / 2, 3);
				}
			}
			countnumb++;
			if(countnumb>200){
				countnumb=5;
			}
		}
		//游戏暂停
		if(isPass){
			Unt.drawBitmap(canvas, paint, imgbtn_select1, Cont.screenw/2, Cont.screenh/2, 3);		
			Unt.doSetColorRgb(paint, 0, 80, 186);
			canvas.drawText("Paused", Cont.screenw/2, (Cont.screenh + paint.getTextSize() / 2) / 2, paint);
		}

	}

	/**
	 * Picks the diver sprite from manAct and manCount, mostly in 3-tick frame bands. State 0
	 * ignores gameBGX because the camera has not moved yet. The airborne poses also depend on
	 * level, playerCount and playerACT.
	 */
	public void paintMan(Canvas canvas) {
		switch (manAct) {
		case 0:
			Unt.drawBitmap(canvas, paint, manRun1, manX, manY - gameBGY, 20);
			break;
		case 1:
			if (manCount < 3)
				Unt.drawBitmap(canvas, paint, manRun2, manX - gameBGX, manY - 4
						- gameBGY, 20);
			else if (manCount >= 3 && manCount < 6)
				Unt.drawBitmap(canvas, paint, manRun3, manX - gameBGX, manY - 2
						- gameBGY, 20);
			else if (manCount >= 6 && manCount < 9)
				Unt.drawBitmap(canvas, paint, manRun4, manX - gameBGX, manY + 2
						- gameBGY, 20);
			else if (manCount >= 9 && manCount < 12)
				Unt.drawBitmap(canvas, paint, manRun5, manX - gameBGX, manY - 4
						- gameBGY, 20);
			else if (manCount >= 12 && manCount < 15)
				Unt.drawBitmap(canvas, paint, manRun6, manX - gameBGX, manY - 2
						- gameBGY, 20);
			else if (manCount >= 15 && manCount < 18)
				Unt.drawBitmap(canvas, paint, manRun7, manX - gameBGX, manY + 1
						- gameBGY, 20);
			break;
		case 2:
			if (manCount < 3)

				Unt.drawBitmap(canvas, paint, manJump1, manX - gameBGX, manY
						+ 14 - gameBGY, 20);
			else if (manCount >= 3 && manCount < 6)

				Unt.drawBitmap(canvas, paint, manJump2, manX - gameBGX, manY - 8
						- gameBGY, 20);
			else if (manCount >= 6 && manCount < 9)

				Unt.drawBitmap(canvas, paint, manAlight1, manX - gameBGX, manY
						- 16 - gameBGY, 20);
			else if (manCount >= 9 && manCount < 12)

				Unt.drawBitmap(canvas, paint, manAlight1, manX - gameBGX, manY
						- 24 - gameBGY, 20);
			else if (manCount >= 12 && manCount < 15)

				Unt.drawBitmap(canvas, paint, manAlight1, manX - gameBGX, manY
						- 16 - gameBGY, 20);
			// A separate if rather than an else: for manCount 15 to 17 it draws the landing frame
			// after none of the bands above matched.
			if (manCount >= 15 && manCount < 18)

				Unt.drawBitmap(canvas, paint, manJump1, manX - gameBGX, manY
						+ 14 - gameBGY, 20);

			break;
		case 3:
			if (manCount < 3)

				Unt.drawBitmap(canvas, paint, manJump1, manX - gameBGX, manY
						+ 14 - gameBGY, 20);
			break;

		// Rising (manCount under 8) uses one pose. After that the pose comes from the 6-step band
		// playerCount is in, and each band also needs enough digits matched. When the band's digit
		// test fails the neutral pose is drawn. For example, at level 1 with playerACT 3,
		// playerCount can reach 18 and the third pose shows.
		case 4:
			if (manCount < 8)
				Unt.drawBitmap(canvas, paint, manAlight1, manX - gameBGX, manY
						- gameBGY, 20);
			else
				switch (level) {
				case 0:
					if (playerCount >= 0 && playerCount <= 6 && playerACT > 0)
						Unt.drawBitmap(canvas, paint, manAlight2, manX - gameBGX, manY
								- gameBGY, 20);
					else if (playerCount > 6 && playerCount <= 12
							&& playerACT > 0)
						Unt.drawBitmap(canvas, paint, manAlight3, manX - gameBGX, manY
								- gameBGY, 20);
					else if (playerCount > 12 && playerCount <= 18
							&& playerACT > 1)
						Unt.drawBitmap(canvas, paint, manAlight4, manX - gameBGX, manY
								- gameBGY, 20);
					else if (playerCount > 18 && playerCount <= 24
							&& playerACT > 1)
						Unt.drawBitmap(canvas, paint, manAlight5, manX - gameBGX, manY
								- gameBGY, 20);
					else if (playerCount > 24 && playerCount <= 30
							&& playerACT > 2)
						Unt.drawBitmap(canvas, paint, manAlight6, manX - gameBGX, manY
								- gameBGY, 20);
					else if (playerCount > 30 && playerCount <= 36
							&& playerACT > 2)
						Unt.drawBitmap(canvas, paint, manAlight7, manX - gameBGX, manY
								- gameBGY, 20);
					else if (playerCount > 36 && playerCount <= 42
							&& playerACT > 3)
						Unt.drawBitmap(canvas, paint, manAlight8, manX - gameBGX, manY
								- gameBGY, 20);
					else if (playerCount > 42 && playerCount <= 48
							&& playerACT > 3)
						Unt.drawBitmap(canvas, paint, manAlight9, manX - gameBGX, manY
								- gameBGY, 20);
					else if (playerCount > 48 && playerACT > 4)
						Unt.drawBitmap(canvas, paint, manAlight10, manX - gameBGX, manY
								- gameBGY, 20);
					else
						Unt.drawBitmap(canvas, paint, manAlight1, manX - gameBGX, manY
								- gameBGY, 20);
					break;
				case 1:
					if (playerCount >= 0 && playerCount <= 6 && playerACT > 0)
						Unt.drawBitmap(canvas, paint, manFlip1, manX - gameBGX, manY
								- gameBGY, 20);
					else if (playerCount > 6 && playerCount <= 12
							&& playerACT > 1)
						Unt.drawBitmap(canvas, paint, manFlip2, manX - gameBGX, manY
								- gameBGY, 20);
					else if (playerCount > 12 && playerCount <= 18
							&& playerACT > 2)
						Unt.drawBitmap(canvas, paint, manFlip3, manX - gameBGX, manY
								- gameBGY, 20);
					else if (playerCount > 18 && playerCount <= 24
							&& playerACT > 3)
						Unt.drawBitmap(canvas, paint, manFlip4, manX - gameBGX, manY
								- gameBGY, 20);
					else if (playerCount > 24 && playerCount <= 30
							&& playerACT > 4)
						Unt.drawBitmap(canvas, paint, manFlip5, manX - gameBGX, manY
								- gameBGY, 20);
					else if (playerCount > 30 && playerCount <= 36
							&& playerACT > 5)
						Unt.drawBitmap(canvas, paint, manFlip6, manX - gameBGX, manY
								- gameBGY, 20);
					else if (playerCount > 36 && playerCount <= 42
							&& playerACT > 6)
						Unt.drawBitmap(canvas, paint, manFlip7, manX - gameBGX, manY
								- gameBGY, 20);
					else if (playerCount > 42 && playerCount <= 48
							&& playerACT > 7)
						Unt.drawBitmap(canvas, paint, manFlip1, manX - gameBGX, manY
								- gameBGY, 20);
					else if (playerCount > 48 && playerCount <= 52
							&& playerACT > 7)
						Unt.drawBitmap(canvas, paint, manFlip2, manX - gameBGX, manY
								- gameBGY, 20);
					else if (playerCount > 52 && playerACT > 7)
						Unt.drawBitmap(canvas, paint, manAlight10, manX - gameBGX, manY
								- gameBGY, 20);
					else
						Unt.drawBitmap(canvas, paint, manAlight1, manX - gameBGX, manY
								- gameBGY, 20);
					break;
				// Unlike levels 0 and 1, the first band starts at playerCount 6 and needs two
				// digits, so the first pose appears later.
				case 2:
					/**
					 * Eddy模式
					 ***/
					if (playerCount >= 6 && playerCount <= 12 && playerACT > 1)
						Unt.drawBitmap(canvas, paint, manEddy1, manX - gameBGX, manY
								- gameBGY, 20);
					else if (playerCount > 12 && playerCount <= 18
							&& playerACT > 2)
						Unt.drawBitmap(canvas, paint, manEddy2, manX - gameBGX, manY
								- gameBGY, 20);
					else if (playerCount > 18 && playerCount <= 24
							&& playerACT > 3)
						Unt.drawBitmap(canvas, paint, manEddy3, manX - gameBGX, manY
								- gameBGY, 20);
					else if (playerCount > 24 && playerCount <= 30
							&& playerACT > 4)
						Unt.drawBitmap(canvas, paint, manEddy4, manX - gameBGX, manY
								- gameBGY, 20);
					else if (playerCount > 30 && playerCount <= 36
							&& playerACT > 5)
						Unt.drawBitmap(canvas, paint, manEddy5, manX - gameBGX, manY
								- gameBGY, 20);
					else if (playerCount > 36 && playerCount <= 42
							&& playerACT > 6)
						Unt.drawBitmap(canvas, paint, manEddy6, manX - gameBGX, manY
								- gameBGY, 20);
					else if (playerCount > 42 && playerCount <= 48
							&& playerACT > 7)
						Unt.drawBitmap(canvas, paint, manEddy7, manX - gameBGX, manY
								- gameBGY, 20);
					else if (playerCount > 48 && playerCount <= 54
							&& playerACT > 8)
						Unt.drawBitmap(canvas, paint, manEddy8, manX - gameBGX, manY
								- gameBGY, 20);
					else if (playerCount > 54 && playerACT > 9)
						Unt.drawBitmap(canvas, paint, manEddy9, manX - gameBGX, manY
								- gameBGY, 20);
					else
						Unt.drawBitmap(canvas, paint, manAlight1, manX - gameBGX, manY
								- gameBGY, 20);
					break;

				}
			break;
		case 5:

			if (manCount < 3) {
				Unt.drawBitmap(canvas, paint, manOver1, manX - gameBGX, manY
						- gameBGY, 20);
			} else if (manCount >= 3 && manCount < 6) {
				Unt.drawBitmap(canvas, paint, manOver2, manX + 4 - gameBGX,
						manY + 1 - gameBGY, 20);
			}

			break;
		case 6:
			// swimCount rises to 20 and then stops in states 6 and 7, so it equals 1 on only one
			// tick per entry and the sound starts once. Playback errors are ignored.
			if (Cont.isSound == 1) {
				if (swimCount == 1) {
					try {
						sound3.start();
					} catch (Exception ex) {
					}
				}
			}
			if (manCount < 3) {
				Unt.drawBitmap(canvas, paint, manOver1, manX - gameBGX, manY
						- gameBGY, 20);
				if (swimCount == 20)
					Unt.drawBitmap(canvas, paint, splash10, manX + 25 - gameBGX, manY
							- 15 - gameBGY, 17);
			} else if (manCount >= 3 && manCount < 6) {
				Unt.drawBitmap(canvas, paint, manOver2, manX + 4 - gameBGX, manY + 1
						- gameBGY, 20);
				if (swimCount == 20)
					Unt.drawBitmap(canvas, paint, splash11, manX + 25 - gameBGX, manY
							- 20 - gameBGY, 17);
			}
			// Splash frames change every 4 swimCount steps. They are anchored to the water line
			// (fixed y minus 4*gameBGY, the same parallax as the surface), not to manY.
			if (swimCount < 4)
				Unt.drawBitmap(canvas, paint, splash1, manX + 25 - gameBGX, 5536
						- gameBGY * 4, 17);
			else if (swimCount >= 4 && swimCount < 8){
				Unt.drawBitmap(canvas, paint, splash2, manX + 25 - gameBGX, 5504
						- gameBGY * 4, 17);
			Unt.drawBitmap(canvas, paint, splash6, manX + 25 - gameBGX, 5632
						- gameBGY * 4, 17);
			}
			else if (swimCount >= 8 && swimCount < 12){
				Unt.drawBitmap(canvas, paint, splash3, manX + 25 - gameBGX, 5528
						- gameBGY * 4, 17);
			Unt.drawBitmap(canvas, paint, splash7, manX + 25 - gameBGX, 5632
						- gameBGY * 4, 17);
			}
			else if (swimCount >= 12 && swimCount < 16){
				Unt.drawBitmap(canvas, paint, splash4, manX + 25 - gameBGX, 5440
						- gameBGY * 4, 17);
			Unt.drawBitmap(canvas, paint, splash8, manX + 25 - gameBGX, 5632
						- gameBGY * 4, 17);
			}
			else if (swimCount >= 16 && swimCount < 20){
				Unt.drawBitmap(canvas, paint, splash5, manX + 25 - gameBGX, 5568
						- gameBGY * 4, 17);
			Unt.drawBitmap(canvas, paint, splash9, manX + 25 - gameBGX, 5632
						- gameBGY * 4, 17);
			}
			break;
		case 7:
			if (Cont.isSound == 1) {
				if (swimCount == 1) {
					try {
						sound3.start();
					} catch (Exception ex) {
					}
				}
			}
			if (level == 2) {
				Unt.drawBitmap(canvas, paint, manEddy9, manX - gameBGX, manY - gameBGY, 20);
			} else
				Unt.drawBitmap(canvas, paint, manAlight10, manX - gameBGX, manY
						- gameBGY, 20);

			if (swimCount < 4)
				Unt.drawBitmap(canvas, paint, splash1, manX + 13 - gameBGX, 5536
						- gameBGY * 4, 17);
			else if (swimCount >= 4 && swimCount < 8){
				Unt.drawBitmap(canvas, paint, splash2, manX + 13- gameBGX, 5504
						- gameBGY * 4, 17);
			Unt.drawBitmap(canvas, paint, splash6, manX + 13 - gameBGX, 5632
						- gameBGY * 4, 17);
			}
			else if (swimCount >= 8 && swimCount < 12){
				Unt.drawBitmap(canvas, paint, splash3, manX + 13 - gameBGX, 5528
						- gameBGY * 4, 17);
			Unt.drawBitmap(canvas, paint, splash7, manX + 13 - gameBGX, 5632
						- gameBGY * 4, 17);
			}
			else if (swimCount >= 12 && swimCount < 16){
				Unt.drawBitmap(canvas, paint, splash4, manX + 13 - gameBGX, 5440
						- gameBGY * 4, 17);
			Unt.drawBitmap(canvas, paint, splash8, manX + 13 - gameBGX, 5632
						- gameBGY * 4, 17);
			}
			else if (swimCount >= 16 && swimCount < 20){
				Unt.drawBitmap(canvas, paint, splash5, manX + 13 - gameBGX, 5568
						- gameBGY * 4, 17);
			Unt.drawBitmap(canvas, paint, splash9, manX + 13 - gameBGX, 5632
						- gameBGY * 4, 17);
			}
			else {
				// Once the 20 splash steps are done, a small ripple alternates with manCount.
				if (manCount < 3) {
					Unt.drawBitmap(canvas, paint, splash10, manX + 13 - gameBGX,
							manY - 5 - gameBGY, 17);
				} else if (manCount >= 3 && manCount < 6) {
					Unt.drawBitmap(canvas, paint, splash11, manX + 13 - gameBGX,
							manY - 10 - gameBGY, 17);
				}
			}
			break;
		// Timeline in ticks: 0 to 5 surface with a splash, 6 to 17 hold still, 18 to 35 alternate
		// two poses every 6, and from 36 on bob by 1 px. simeCount goes up once per painted frame,
		// so the bob rate follows the draw rate.
		case 8:
			if (manCount < 3) {

				Unt.drawBitmap(canvas, paint, manSwin, manX - gameBGX, manY
						- gameBGY, 20);

				Unt.drawBitmap(canvas, paint, splash10, manX + 24 - gameBGX, manY
						- 14 - gameBGY, 17);
			} else if (manCount >= 3 && manCount < 6) {

				Unt.drawBitmap(canvas, paint, manAlight1, manX - gameBGX, manY
						- gameBGY, 20);

				Unt.drawBitmap(canvas, paint, splash11, manX + 15 - gameBGX, manY
						- 11 - gameBGY, 17);
			} else if (manCount >= 6 && manCount < 18) {
				Unt.drawBitmap(canvas, paint, manAlight1, manX - gameBGX, manY
						- gameBGY, 20);
			} else if (manCount >= 18 && manCount < 24) {
				Unt.drawBitmap(canvas, paint, manJump2, manX - gameBGX, manY
						- gameBGY, 20);
			} else if (manCount >= 24 && manCount < 30) {
				Unt.drawBitmap(canvas, paint, manAlight1, manX - gameBGX, manY
						- gameBGY, 20);
			} else if (manCount >= 30 && manCount < 36) {
				Unt.drawBitmap(canvas, paint, manJump2, manX - gameBGX, manY
						- gameBGY, 20);
			} else {

				simeCount++;
				if (simeCount == 10)
					simeCount = 0;
				if (simeCount < 5) {
					Unt.drawBitmap(canvas, paint, manAlight1, manX - gameBGX, manY
							- gameBGY, 20);
				} else {
					Unt.drawBitmap(canvas, paint, manAlight1, manX - gameBGX,
							manY + 1 - gameBGY, 20);
				}
			}
			// Spray shows only between ticks 12 and 35, picked from the 0 to 9 swimCount cycle
			// that state 8 runs.
			if (manCount >= 12 && manCount < 36) {
				if (swimCount < 5)
					Unt.drawBitmap(canvas, paint, splash12, manX + 3 - gameBGX,
							manY + 24 - gameBGY, 20);
				else if (swimCount >= 5 && swimCount < 10)
					Unt.drawBitmap(canvas, paint, splash13, manX
							- gameBGX, manY + 6 - gameBGY, 20);
			}
			break;
		}
	}

	/**
	 * Toolbar from left to right: sound, menu, play/pause, all at y 1, with each x given by the
	 * widths of the buttons before it.
	 */
	public void paintBtn(Canvas canvas) {
		drawBtnSound(canvas, paint);
		drawBtnMenu(canvas, paint);
		drawBtnPlay(canvas, paint);
	}

	public void drawBtnSound(Canvas canvas, Paint p) {
		// The icon set comes from Cont.isSound and the pressed or released image from isKEY_SOUND.
		if (Cont.isSound == 1) {
			if (isKEY_SOUND)
				Unt.drawBitmap(canvas, p, imgbtn_sound_open1, 0, 1, 20);
			else
				Unt.drawBitmap(canvas, p, imgbtn_sound_open2, 0, 1, 20);
		} else {
			if (isKEY_SOUND)
				Unt.drawBitmap(canvas, p, imgbtn_sound_close1, 0, 1, 20);
			else
				Unt.drawBitmap(canvas, p, imgbtn_sound_close2, 0, 1, 20);
		}
	}

	public void drawBtnMenu(Canvas canvas, Paint p) {
		if (isKEY_MENU)
			Unt.drawBitmap(canvas, p, imgbtn_menu1, imgbtn_sound_open1.getWidth(), 1, 20);
		else
			Unt.drawBitmap(canvas, p, imgbtn_menu2, imgbtn_sound_open1.getWidth(), 1, 20);
	}

	public void drawBtnPlay(Canvas canvas, Paint p) {
		// isKEY_PLAY is toggled together with isPass, so while paused the play icon is shown.
		if (isKEY_PLAY) {
			if (isKEY_PAUSE)
				Unt.drawBitmap(canvas, p, imgbtn_play1, imgbtn_sound_open1.getWidth() + imgbtn_menu1.getWidth(), 1, 20);
			else
				Unt.drawBitmap(canvas, p, imgbtn_play2, imgbtn_sound_open1.getWidth() + imgbtn_menu2.getWidth(), 1, 20);
		} else {
			if (isKEY_PAUSE)
				Unt.drawBitmap(canvas, p, imgbtn_pause1, imgbtn_sound_open1.getWidth() + imgbtn_menu1.getWidth(), 1, 20);
			else
				Unt.drawBitmap(canvas, p, imgbtn_pause2, imgbtn_sound_open1.getWidth() + imgbtn_menu2.getWidth(), 1, 20);
		}
	}

	  /**
	   * Turns the Animator ticks back on without touching any game state.
	   */
	  public void setstart(){
          animator.gemeState = true;
  }

	/**
	 * Synchronized like animate_2, so a touch and a tick never change the shared game state at the
	 * same time.
	 */
	@Override
	public synchronized boolean onTouchEvent(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();

		// On press, toolbar hits only set the pressed flags; their actions run on release over the
		// same rectangle.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if(Unt.CheckTouch(x, y, 0, 1, imgbtn_menu1.getWidth(), imgbtn_menu1.getHeight())){
				isKEY_SOUND=true;
			}else if(Unt.CheckTouch(x, y, imgbtn_menu1.getWidth(), 1, imgbtn_sound_open1.getWidth(), imgbtn_sound_open1.getHeight())){
				isKEY_MENU=true;
			}else if(Unt.CheckTouch(x, y, imgbtn_menu1.getWidth()+imgbtn_sound_open1.getWidth(), 1, imgbtn_play1.getWidth(), imgbtn_play1.getHeight())){
				isKEY_PAUSE=true;
			}
			
			else if (!isPass && manAct >= 4 && playerACT != gameNum.length
					&& !isOver && !isReplay&&isStart) {
				for (int i = 0; i < arraynumbX.length; i++) {
					if (Unt.CheckTouch(x, y, arraynumbX[i] - 4, getHeight()
							- 16 - numberRed[0].getHeight(),
							numberRed[0].getWidth() + 8, numberRed[0]
									.getHeight() + 8)) {
						// Passes the digit shown in that slot, not the slot index, because the
						// keypad is shuffled.
						keyUPNumber(numbInt[i]);
						ontouchnumb = i;
						}
				}
				return true;
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// Release always clears the pressed highlights, whether or not a button was hit.
			ontouchnumb = -1;
			isKEY_SOUND=false;
			isKEY_MENU=false;
			isKEY_PAUSE=false;
				// Switches the sound flag and starts or stops MyService to match.
				if(Unt.CheckTouch(x, y, 0, 1, imgbtn_menu1.getWidth(), imgbtn_menu1.getHeight())){
					if(Cont.isSound==1){
						Cont.isSound=0;
						context.stopService(new Intent(context, MyService.class));
					}else{
						Cont.isSound=1;
						context.startService(new Intent(context, MyService.class));
					}
				}else if(Unt.CheckTouch(x, y, imgbtn_menu1.getWidth(), 1, imgbtn_sound_open1.getWidth(), imgbtn_sound_open1.getHeight())){
					// Records the pause time, stops the ticks and asks MenuMain to handle message
					// 19. The cast requires the view to be hosted by MenuMain.
					times.getPausetime();
					isContinue=true;
					
					animator.gemeState=false;
					Message message = new Message();
					message.what = 19;
					((MenuMain) context).handler.sendMessage(message);
				}else if(Unt.CheckTouch(x, y, imgbtn_menu1.getWidth()+imgbtn_sound_open1.getWidth(), 1, imgbtn_play1.getWidth(), imgbtn_play1.getHeight())){
					// Toggles pause. Ticks keep calling postInvalidate while paused, so the
					// overlay shows and hides.
					isKEY_PLAY=!isKEY_PLAY;
					isPass=!isPass;
					postInvalidate();
				} 
				
				//游戏进行
				else if(!isPass){
					// Taps outside the buttons mean: end the game on the finished summary, start
					// the run when the intro has reached tick 47, or hop while running live. Taps
					// are ignored while airborne and on the results screen of levels 0 to 2.
					if (manAct != 4 && (level>=3||overCount != 25)) {
						if(level==3&&startCount==93){
							gameOver=true;
						}else if (manAct == 0 && startCount == 47) {
							isStart = true;
							manAct = 1;
							manCount = 0;
						} else if (manAct == 1 && !isReplay) {
							keyUPJump();
						return true;
					}
				}
				// Results of a live dive: View Replay rewinds the diver to the board, and
				// animate_2 then acts out the recorded hops and key presses again.
				if (level<3&&overCount == 25 && !isReplay) {
					if (Unt.CheckTouch(x, y, getWidth()/2 -imgbtn_select2.getWidth()/2, 900+
							imgbtn_select2.getHeight()*3/2, imgbtn_select2
							.getWidth(), imgbtn_select2.getHeight())) {
						manX = 110;
						manY = 510;
						manAct = 1;
						simeCount = 0;
						gameBGX = 0;
						gameBGY = 0;
						manCount = 0;
						speed = 0;
						overCount = 0;
						isOver = false;
						// Every level starts the replay with playerACT 0; animate_2 advances it
						// again at the recorded y positions.
						switch(level){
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
						// 把记录的 "值@" 串解析成回放数组
						if(replayXCount>0){
							replayX=new int[replayXCount];
							for(int i=0;i<replayXCount;i++){
								replayX[i]=Integer.parseInt(replayPlayerX.substring(0,replayPlayerX.indexOf('@')));
								if(i<replayXCount){
									replayPlayerX=replayPlayerX.substring(replayPlayerX.indexOf('@')+1,replayPlayerX.length());
								}
							}
						}
						if(replayYCount>0){
							replayY=new int[replayYCount];
							for(int i=0;i<replayYCount;i++){
								replayY[i]=Integer.parseInt(replayPlayerY.substring(0,replayPlayerY.indexOf('@')));
								if(i<replayYCount){
									replayPlayerY=replayPlayerY.substring(replayPlayerY.indexOf('@')+1,replayPlayerY.length());
								}
							}
						}
					}
					// Continue: levels 0 and 1 move to the next dive. After level 2 the best and
					// worst of the three scores go to Cont, their sum goes to totleScore1 and
					// Cont.score, and the intro counters restart for the level 3 summary. For
					// example, 150, 200 and 120 give max 200, low 120 and total 470.
					if (Unt
							.CheckTouch(x, y, getWidth()/2 -imgbtn_select2.getWidth()/2, 900,
									imgbtn_select2.getWidth(), imgbtn_select2
											.getHeight())) {

						if (level<3&&overCount == 25){
							if (level<3) {
								if(level<2){
									level++;
									reset();
								}else{
									if(levelScore1>levelScore2){
										if(levelScore1>levelScore3)
											Cont.maxScore=levelScore1;
										else
											Cont.maxScore=levelScore3;
										
										if(levelScore2<levelScore3)
											Cont.lowScore=levelScore2;
										else
											Cont.lowScore=levelScore3;
									}
									else{
									if(levelScore2>levelScore3)
										Cont.maxScore=levelScore2;
									else
										Cont.maxScore=levelScore3;
									
									if(levelScore1<levelScore3)
										Cont.lowScore=levelScore1;
									else
										Cont.lowScore=levelScore3;
									}
									totleScore1=levelScore1+levelScore2+levelScore3;
									Cont.score+=totleScore1;
									level++;
									startCount=0;
									startY=1280;
									isStart=false;
									isOver=false;
								}
							}
						}
					}
				}else if(isOver&&isReplay){
					if (Unt
							.CheckTouch(x, y, getWidth()/2 -imgbtn_select2.getWidth()/2, 900,
									imgbtn_select2.getWidth(), imgbtn_select2
											.getHeight())) {

						if (level<3&&overCount == 25&&level < 3) {
								if(level<2){
									level++;
									reset();
								}else{
									if(levelScore1>levelScore2){
										if(levelScore1>levelScore3)
											Cont.maxScore=levelScore1;
										else
											Cont.maxScore=levelScore3;
										
										if(levelScore2<levelScore3)
											Cont.lowScore=levelScore2;
										else
											Cont.lowScore=levelScore3;
									}
									else{
									if(levelScore2>levelScore3)
										Cont.maxScore=levelScore2;
									else
										Cont.maxScore=levelScore3;
									
									if(levelScore1<levelScore3)
										Cont.lowScore=levelScore1;
									else
										Cont.lowScore=levelScore3;
									}
									totleScore1=levelScore1+levelScore2+levelScore3;
									Cont.score+=totleScore1;
									level++;
									startCount=0;
									startY=1280;
									isStart=false;
									isOver=false;
								}
						}else if(level==3&&startCount==93){
							gameOver=true;
						}
					}
				}
				}
				
			}
		return true;
	}
	/**
	 * Running moves manX from 110 in 8 px steps, so the recorded x is always one a replay run
	 * reaches exactly, and the equality test in animate_2 triggers the hop.
	 */
	public void keyUPJump() {
		manAct = 2;
		manCount = 0;
		replayPlayerX=replayPlayerX+manX+"@";
		replayXCount++;
	}

	/**
	 * Digits count only while airborne in a live dive with the sequence unfinished. Digit 5 is
	 * also blocked on the result and summary screens by an explicit test.
	 */
	public void keyUPNumber(int keyCode) {
		switch (keyCode) {
		case 0:
			if (playerACT != gameNum.length && manAct == 4&&!isReplay) {
				check(0);
			}
			break;
		case 1:
			if (playerACT != gameNum.length && manAct == 4&&!isReplay) {
				check(1);
			}
			break;
		case 2:
			if (playerACT != gameNum.length && manAct == 4&&!isReplay) {
				check(2);
			}
			break;
		case 3:
			if (playerACT != gameNum.length && manAct == 4&&!isReplay) {
				check(3);
			}
			break;
		case 4:
			if (playerACT != gameNum.length && manAct == 4&&!isReplay) {
				check(4);
			}
			break;
		case 5:
			
			if ((level<3&&overCount == 25)||(level==3&&startCount==93)||manAct != 4 || playerACT == gameNum.length||isReplay)
				break;
			check(5);
			break;
		case 6:
			if (playerACT != gameNum.length && manAct == 4&&!isReplay) {
				check(6);
			}
			break;
		case 7:
			if (playerACT != gameNum.length && manAct == 4&&!isReplay) {
				check(7);
			}
			break;
		case 8:
			if (playerACT != gameNum.length && manAct == 4&&!isReplay) {
				check(8);
			}
			break;
		case 9:
			if (playerACT != gameNum.length && manAct == 4&&!isReplay) {
				check(9);
			}
			break;
		}
	}

	/**
	 * One 50 ms tick. Nothing moves while paused, but a redraw is still requested.
	 */
	public synchronized void animate_2() {		
		if (!isPass) {
			if(gameOver){//游戏结束
				times.getEnd();
				// A game is three dives. Seconds and minutes carry at most once per add: Cont.secs
				// 50 plus 25 becomes 15 with one extra minute. avgScore uses integer division.
				Cont.diveTimes+=3;
				Cont.secs+=times.secs;
				if(Cont.secs>=60){
					Cont.secs-=60;
					Cont.mins++;
				}
				Cont.mins+=times.mins;
				if(Cont.mins>=60){
					Cont.mins-=60;
					Cont.hour++;
				}
				Cont.hour+=times.hour;
				Cont.avgScore=Cont.score/Cont.diveTimes;
				
				// Stops further ticks before asking MenuMain to handle message 20, so the totals
				// above are added only once.
				animator.gemeState = false;
				
				Message message=new Message();
				message.what=20;
				((MenuMain)context).handler.sendMessage(message);
			}else{
				if(isReplay){
					
					replayCount++;
					if(replayCount==16)
						replayCount=0;
				}
				// Intro: startCount climbs to 47, and the strip starts rising after tick 10. On
				// level 3 it keeps counting to 93 while the total panel slides in.
				if (!isStart) {
					if (startCount < 47) {
						startCount++;
						if (startCount > 10&&startY>1158) {
								startY -= 4;
						}					
					}else if(level==3&&startCount<93){
						startCount++;
					}
				} else {
				// Results: the card slides up, then overCount counts to 25 and stays there.
				if (isOver) {
					if (scoreCardY > 300) {
						scoreCardY -= 40;
					} else {
						if (overCount < 25) {
							overCount++;
						}
					}
				} else {
					switch (manAct) {
					case 1:
						// During a replay, hop at the next recorded x. Values match exactly
						// because the run always steps 8 px from 110.
						if(isReplay&&replayXCount>replayCount1&&manX==replayX[replayCount1]){
							manAct = 2;
							manCount = 0;
							if(replayCount1<replayXCount)
							replayCount1++;
						}
						manCount++;
						manX += 8;

						// The camera starts following once the diver passes mid-screen.
						if (manX > getWidth()/2)
							gameBGX += 8;

						// At x 1050 the diver steps up 15 px onto the board.
						if (manX > 1050 && manY == 510)
							manY = 495;
						// Running past 1744 without pressing the board goes straight to the
						// airborne state; speed stays at the 0 set by reset.
						if (manX > 1744) {
							manAct = 4;
							manCount = 0;
						}
						if (manCount == 18) {		
							manCount = 0;
						}
						break;
					case 2:
						manCount++;
						manX += 8;
						if (manX > getWidth()/2)
							gameBGX += 8;
						// Only when manY is still 510, so the 8 px lift happens once per run.
						if (manX > 1050 && manY == 510)
							manY -= 8;
						// A hop lasts 15 ticks. Ending over the board region (1225, 1744] presses
						// the board, and ending beyond it goes airborne. Otherwise the diver runs
						// again at tick 18.
						if (manCount == 15) {

							if (manX > 1225 && manX <= 1744) {
								manY = 510;
								manAct = 3;
								manCount = 0;
							} else if (manX > 1744) {
								manAct = 4;
								manCount = 0;
							}

						} else if (manCount == 18) {
							manAct = 1;
							manCount = 0;
						}
						break;
					case 3:
						manCount++;
						manX += 2;
						if (manX > 190)
							gameBGX += 8;
						// After 3 press ticks, speed comes from the distance past 1225. For
						// example, manX 1300 gives 75/7 = 10, lift 80, speed 20 and tempManY 200.
						// manX 1600 gives 53, lift 424 capped to 100, speed 106 and tempManY 30 -
						// 232/6 = -8.
						if (manCount == 3) {

							manY = 400;
							speed = (manX - 1225) / 7;
							liftScore = speed * 8;
							speed = 2 * speed;
							if (liftScore > 100)
								liftScore = 100;
							if (510 - 7.0 * speed < 0)
								tempManY = (30 - (int) (7.0 * speed - 510) / 6);
							else
								tempManY = 200;
								manCount = 0;
							manAct = 4;
						}
						break;
					case 4:
						manCount++;
						// Ticks 1 to 7 rise by 2*speed and drift by speed; with speed 20, manY
						// goes from 400 to 120. Ticks 8 to 13 fall 12 px each.
						if (manCount < 8) {
							manY -= 2 * speed;
							manX += speed;
							if (manY < 480)
								gameBGY -= speed;
							if (manX > getWidth()/2)
								gameBGX += speed;
							
							
						} else if (manCount >= 8 && manCount < 14) {
							manY += 12;
							manX += speed;

							// A replay advances playerACT when manY hits a recorded y. This is
							// exact because the fall always steps by 12.
							if(isReplay&&playerACT<replayYCount&&manY==replayY[replayCount2]){
								playerACT++;
								if(replayCount2<replayYCount)
								replayCount2++;
							}
							
							if (manY > tempManY)
								gameBGY += 12;

							if (manX > getWidth()/2)
								gameBGX += speed;

							// playerCount can only run ahead to playerACT*12 at level 0 or
							// playerACT*6 at levels 1 and 2, so the poses move forward only as
							// digits are matched. A live dive records manY at set playerCount
							// values, one per matched digit, for replay.
							switch(level){
							case 0:
								if (playerCount < playerACT * 12) {
									if(!isReplay){
										switch (playerCount) {
											case 1:
											case 13:
											case 26:
											case 37:
											case 49:
												replayPlayerY=replayPlayerY+manY+"@";
												replayYCount++;
												break;
										}
									}
									playerCount++;										
								}
								break;
							case 1:
								if (playerCount < playerACT * 6) {
									if(!isReplay){
										switch (playerCount) {
											case 1:
											case 7:
											case 13:
											case 19:
											case 25:
											case 31:
											case 37:
											case 43:
												replayPlayerY=replayPlayerY+manY+"@";
												replayYCount++;
												break;
										}
									}
										playerCount++;
								} else if (playerCount >= 48) {
										playerCount ++;
								}
								break;
							case 2:
								if (playerCount < playerACT * 6) {
									if(!isReplay){
										switch (playerCount) {
											case 1:
											case 7:
											case 13:
											case 19:
											case 25:
											case 31:
											case 37:
											case 43:
											case 49:
											case 55:
												replayPlayerY=replayPlayerY+manY+"@";
												replayYCount++;
												break;
										}
									}
									playerCount++;
								}
								break;
							}
							
						} else {					
							// From tick 14 on, the fall continues at 12 px until gameBGY reaches
							// 1408, with the same pose stepping and recording as above.
							if (gameBGY < 1408) {
								switch(level){
								case 0:
									if (playerCount < playerACT * 12) {
										if(!isReplay){
											switch (playerCount) {
												case 1:
												case 13:
												case 25:
												case 37:
												case 49:
													replayPlayerY=replayPlayerY+manY+"@";
													replayYCount++;
													break;
											}
										}
										playerCount++;										
									}
									break;
								case 1:
									if (playerCount < playerACT * 6) {
										if(!isReplay){
											switch (playerCount) {
												case 1:
												case 7:
												case 13:
												case 19:
												case 25:
												case 31:
												case 37:
												case 43:
													replayPlayerY=replayPlayerY+manY+"@";
													replayYCount++;
													break;
											}
										}
										playerCount++;
									} else if (playerCount >= 48) {
										playerCount ++;
									}
									break;
								case 2:
									if (playerCount < playerACT * 6) {
										if(!isReplay){
											switch (playerCount) {
												case 1:
												case 7:
												case 13:
												case 19:
												case 25:
												case 31:
												case 37:
												case 43:
												case 49:
												case 55:
													replayPlayerY=replayPlayerY+manY+"@";
													replayYCount++;
													break;
											}
										}
										playerCount++;
									}
									break;
								}

								manY += 12;

								if(isReplay&&playerACT<replayYCount&&manY==replayY[replayCount2]){
									playerACT++;
									if(replayCount2<replayYCount)
										replayCount2++;
								}
								if (manY > tempManY)
									gameBGY += 12;
								// Sequence unfinished when the camera passes 1088: entryScore
								// becomes 2 per matched digit and the diver switches to the
								// state-5 fall.
								if (!isEnd) {
									if (gameBGY > 1088) {
										manAct = 5;
										entryScore = 2 * playerACT;
										manCount = 0;
									}
								}
								// Passing 1168 with the sequence done leads to the state-7 splash.
								if (gameBGY > 1168) {
									manAct = 7;
									manCount = 0;
								}
							}

							
						}
						break;
					// Keeps falling at 12 px until the camera passes 1168, then switches to the
					// state-6 splash.
					case 5:
						manCount++;
						if (manCount == 6)
							manCount = 0;
						if (gameBGY < 1408) {
							manY += 12;
							if (manY > tempManY)
								gameBGY += 12;
							if (gameBGY > 1168) {
								manAct = 6;
								manCount = 0;
							}
						}
						break;
					case 6:
						manCount++;
						if (manCount == 6)
							manCount = 0;
						// Sinks 3 px a tick until gameBGY reaches 1408, then snaps to the swim
						// position (manY 1800, gameBGY 1440).
						if (gameBGY < 1408) {
							manY += 3;
							if (manY > tempManY)
								gameBGY += 3;
						} else {
							manY = 1800;
							gameBGY = 1440;
							manAct = 8;
							manCount = 0;
							swimCount = 0;
						}
						// swimCount stops at 20, which ends the splash frames in paintMan.
						if (swimCount < 20) {
							swimCount++;
							
						}
						
						break;
					case 7:
						if (gameBGY < 1408) {
							manY += 3;
							if (manY > tempManY)
								gameBGY += 3;
						} else {
							manY = 1800;
							gameBGY = 1440;
							manAct = 8;
							manCount = 0;
							swimCount = 0;
						}
						if (swimCount < 20){
							swimCount++;
							
							
						}
						else {
							manCount++;
							if (manCount == 6) {
								manCount = 0;
							}
						}
						break;
					case 8:
						manCount++;
						// After 12 ticks the diver rises 3 px a tick until gameBGY is at most
						// 1292, from 1440 that is 50 ticks, ending at 1290.
						if (manCount >= 12) {
							if (gameBGY > 1292) {
								manY -= 3;
								gameBGY -= 3;
							} else {							
								// Scores are worked out once, because isOver moves later ticks to
								// the results branch. A replay keeps the live dive's scores. For
								// example, level 1 with 6 of 8 digits, entryScore 12 and lift 80
								// gives skill 90 - 22 + 1 = 69 and a total of 161, shown as 16.1.
								if(!isReplay){
									switch(level){
									case 0:
										if(playerACT==0)
											skillScore=0;
										else
											skillScore=90-(gameNum.length-playerACT)*18+entryScore/10;
										break;
									case 1:
										if(playerACT==0)
											skillScore=0;
										else
											skillScore=90-(gameNum.length-playerACT)*11+entryScore/10;
										break;
									case 2:
										if(playerACT==0)
											skillScore=0;
										else
											skillScore=90-(gameNum.length-playerACT)*9+entryScore/10;
										break;
									}
									switch(level){
									case 0:
										levelScore1=liftScore + skillScore + entryScore;
										totleScore=levelScore1;
										break;
									case 1:
										levelScore2=liftScore + skillScore + entryScore;
										totleScore=levelScore2;
										break;
									case 2:
										levelScore3=liftScore + skillScore + entryScore;
										totleScore=levelScore3;
										break;
									}
									
								}
								isOver = true;
							}
							// Cycles 0 to 9 to pick the spray frame.
							swimCount++;
							if (swimCount == 10)
								swimCount = 0;
						}
					
						break;
					}
				}				
			}
			}
		}
		// postInvalidate may be called from the timer thread, and the UI thread then runs onDraw.
		postInvalidate();		
	}

	/**
	 * Runs on the Timer thread. Clearing gemeState skips animate_2 but leaves the timer firing, so
	 * setting it back to true resumes the game where it stopped.
	 */
	class Animator extends TimerTask {
		boolean gemeState = true;

		@Override
		public void run() {
			if (gemeState) {
				animate_2();

			}
		}
	}

}
