/*
 * Runs a three-level diving game inside one Android View. A Timer calls animate_2 every 60 ms.
 * Each tick steps a diver state machine keyed on manAct (ready, run, hop, board bounce, airborne,
 * failed fall, splash, clean entry, surfacing), moves the camera offsets gameBGX and gameBGY,
 * works out scores, and ends with postInvalidate so onDraw repaints everything. onTouchEvent
 * starts the run, times the hop, takes digits from a shuffled keypad that must match gameNum in
 * order while airborne, and handles the sound, menu, pause, Continue and View Replay buttons.
 * Replays re-run a dive from jump positions and heights recorded as '@'-separated text.
 * onTouchEvent and animate_2 are both synchronized on the view.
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
 * Holds all game state in package-private fields that the timer thread (through animate_2) and the
 * UI thread (through onDraw and onTouchEvent) both read and write.
 */
public class GameView320_240 extends View {
	Context context;
	/**
	 * Each button has a pair of images. The draw methods pick one by the matching isKEY_ flag,
	 * which is set on ACTION_DOWN and cleared on ACTION_UP.
	 */
	Bitmap imgbtn_sound_open1, imgbtn_sound_open2, imgbtn_sound_close1,
			imgbtn_sound_close2, imgbtn_menu1, imgbtn_menu2, imgbtn_pause1,
			imgbtn_pause2, imgbtn_play1, imgbtn_play2, imgbtn_select1,
			imgbtn_select2;
	/**
	 * Timer thread that drives animator. Each constructor schedules it and nothing here cancels
	 * it, so play is frozen by clearing animator.gemeState instead.
	 */
	Timer timer = new Timer();
	/**
	 * Play-time tracker. gameStart resets and starts it, the menu button calls getPausetime, and
	 * the game-over tick calls getEnd and adds its secs, mins and hour into the Cont totals.
	 */
	public Times times = new Times();
	long startTime = 0;
	MediaPlayer sound3;
	/**
	 * isPass is the pause flag: while it is true, animate_2 skips every update but still requests
	 * a redraw, and paint draws the Paused box. isKEY_PLAY flips on each release of the pause
	 * button, so it stays true for as long as the game is paused.
	 */
	boolean isPass, isKEY_SOUND, isKEY_MENU, isKEY_PLAY, isKEY_PAUSE;
	public Animator animator = new Animator();
	/**
	 * TimerTask that runs a tick only while gemeState is true. Setting it false freezes the game
	 * without cancelling the timer, and reset or setstart set it true again.
	 */
	class Animator extends TimerTask {
		boolean gemeState = true;

		/**
		 * Runs on the Timer thread, not the UI thread, which is why animate_2 ends with
		 * postInvalidate rather than invalidate.
		 */
		public void run() {
			if (gemeState)
				animate_2();
		}
	}

	/**
	 * isStart turns true when the player taps after the intro panel has settled, and isEnd when
	 * every digit of gameNum has been entered. isOver is set once the diver has resurfaced and the
	 * score card shows, and isReplay while a recorded dive plays back. gameOver asks the next tick
	 * to post the final statistics.
	 */
	boolean isOver, isStart, isReplay, isEnd, gameOver = false;
	/**
	 * Set true when the menu button is released, together with stopping the animator.
	 */
	public boolean isContinue;
	/**
	 * manAct is the diver state (0 ready, 1 run, 2 hop, 3 board bounce, 4 airborne, 5 failed fall,
	 * 6 failed splash, 7 clean entry, 8 surfacing) and manCount the tick counter within it.
	 * gameBGX and gameBGY are camera offsets subtracted from world positions. startCount times the
	 * intro panel (47 allows the start, 93 ends the total panel). overCount reveals score rows up
	 * to 25, playerACT counts matched digits, and ontouchnumb is the highlighted keypad slot or
	 * -1.
	 */
	int speed, manAct, manCount, gameBGX, simeCount, gameBGY, manX, manY,
			startCount, startY, overCount, scoreCardY, numberCount, liftScore,
			playerCount, skillScore, entryScore, totleScore, swimCount,
			playerACT, ontouchnumb = -1;

	/**
	 * Scene images. paint stacks gameBG1 to gameBG4 and tiles gameBG5 below them, each scrolled by
	 * a different multiple of gameBGY.
	 */
	Bitmap gameBG1, gameBG2, gameBG3, gameBG4, gameBG5, startBX, startBG,
			startDive1, startDive2, startDive3, start, numberBg, cloud, dot,
			line, scoreCard, replay;
	/**
	 * Digit glyphs indexed by digit value, used for the per-level slots and the score card.
	 * totalNumber is the set used for the three-level total.
	 */
	Bitmap[] SocreNumber = new Bitmap[10];
	Bitmap[] totalNumber = new Bitmap[10];

	Bitmap totalBG, totalDot, level1, level2, level3;
	Bitmap board1, board2, board3, board4, board5;

	Bitmap manRun1, manRun2, manRun3, manRun4, manRun5, manRun6, manRun7,
			manJump1, manJump2, manOver1, manOver2, manAlight1, manAlight2,
			manAlight3, manAlight4, manAlight5, manAlight6, manAlight7,
			manAlight8, manAlight9, manAlight10, manFlip1, manFlip2, manFlip3,
			manFlip4, manFlip5, manFlip6, manFlip7, manFlip8, manEddy1,
			manEddy2, manEddy3, manEddy4, manEddy5, manEddy6, manEddy7,
			manEddy8, manEddy9;

	Bitmap manSwin;

	Bitmap surface, splash1, splash2, splash3, splash4, splash5, splash6,
			splash7, splash8, splash9, splash10, splash11, splash12, splash13;

	/**
	 * Keypad permutation: on-screen slot i shows, and enters, digit numbInt[i]. It is rebuilt by
	 * reset and after each correct digit.
	 */
	int[] numbInt;
	/**
	 * Frames drawn since the last keypad shuffle. paint uses it to delay and then flash the next
	 * target digit.
	 */
	int countnumb = 0;
	/**
	 * Digits the player must enter in order during the dive: 5, 8 or 10 random values from 0 to 9
	 * for level 0, 1 or 2.
	 */
	int[] gameNum;
	/**
	 * Recorded jump positions and digit heights, parsed from replayPlayerX and replayPlayerY when
	 * View Replay is pressed.
	 */
	int[] replayX;
	int[] replayY;
	/**
	 * Number of values appended to replayPlayerX and replayPlayerY.
	 */
	int replayXCount, replayYCount;
	/**
	 * Read cursors into replayX and replayY during playback.
	 */
	int replayCount1, replayCount2;
	/**
	 * Recording buffers: each value is appended as decimal text followed by '@'. For example, hops
	 * at x 98 and 213 give "98@213@".
	 */
	String replayPlayerX, replayPlayerY;
	Paint paint;
	/**
	 * 0, 1 and 2 are playable levels; 3 means the three-level total is being shown.
	 */
	int level = 0;
	/**
	 * levelScore1 to levelScore3 hold -1 until that level is scored, which makes paint draw the
	 * line image instead of digits. totleScore1 is their sum, set when Continue is pressed after
	 * level 2.
	 */
	int totleScore1, levelScore1, levelScore2, levelScore3;
	Random r;
	/**
	 * Keypad slot positions: x offsets from the left edge and y offsets up from the bottom edge,
	 * filled by reset.
	 */
	int[] arraynumbX;
	int[] arraynumbY;

	/**
	 * Second red digit set, used for the target hint after its first two frames. numberRed marks a
	 * pressed key and the first hint frames.
	 */
	Bitmap[] numberRed2 = new Bitmap[10];
	Bitmap[] number = new Bitmap[10];
	Bitmap[] numberRed = new Bitmap[10];
	/**
	 * Height the diver must pass before the camera scrolls down after the apex. State 3 sets it
	 * from the launch speed.
	 */
	int tempManY;
	/**
	 * Cycles 0 to 15 during replay. The replay label is drawn only for values below 8, so it
	 * blinks with a 16-tick period.
	 */
	int replayCount;

	Bitmap img_bg;

	/**
	 * Loads resources and starts ticking at once, with no delay and a 60 ms period. gameNum and
	 * the keypad arrays stay null until reset or gameStart runs, and that must happen before the
	 * diver becomes airborne, because paint and onTouchEvent read them in that state.
	 */
	public GameView320_240(Context context, AttributeSet attrs) {
		super(context, attrs);
		intro(context);
		timer.schedule(animator, 0, 60);
	}

	/**
	 * Same setup as the attribute-set constructor, for code that builds the view directly.
	 */
	public GameView320_240(Context context) {
		super(context);
		intro(context);
		timer.schedule(animator, 0, 60);
	}

	/**
	 * Loads every bitmap and builds the shared Paint. Any exception thrown inside the try block is
	 * caught and ignored, so bitmaps after the failing call keep their null value.
	 */
	public void intro(Context context) { // 游戏的介绍，加载
		this.context = context;
		img_bg = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.menubg);
		// Splash sound used when the diver enters the water. It is played only while Cont.isSound
		// is 1.
		sound3 = MediaPlayer.create(context, R.raw.splash);
		sound3.setLooping(false);
		// Single source for gameNum digits and keypad shuffles.
		r = new Random();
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
			board1 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.bd1);
			board2 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.bd2);
			// Board sprites. paint draws board3 normally, board4 while manAct is 3 and board5
			// while it is 4, all at world x 315.
			board3 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.n1);
			board4 = BitmapFactory.decodeResource(context.getResources(),

			R.drawable.n2);
			board5 = BitmapFactory.decodeResource(context.getResources(),

			R.drawable.n3);
			// Background layers. paint offsets them by gameBGY times 1, 2, 3 or 4, so deeper
			// layers scroll faster.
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
			// Button images are decoded through the view's own getResources.
			imgbtn_sound_open1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.btn_sound0);// 声音开1
			imgbtn_sound_open2 = BitmapFactory.decodeResource(getResources(),
					R.drawable.btn_sound1);// 声音开2
			imgbtn_sound_close1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.btn_mute0);// 声音关1
			imgbtn_sound_close2 = BitmapFactory.decodeResource(getResources(),
					R.drawable.btn_mute1);// 声音关2
			imgbtn_menu1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.btn_menu0);// 菜单按钮1
			imgbtn_menu2 = BitmapFactory.decodeResource(getResources(),
					R.drawable.btn_menu1);// 菜单按钮2
			imgbtn_pause1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.btn_pause0);// 暂停1
			imgbtn_pause2 = BitmapFactory.decodeResource(getResources(),
					R.drawable.btn_pause1);// 暂停2
			imgbtn_play1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.btn_play0);// 播放1
			imgbtn_play2 = BitmapFactory.decodeResource(getResources(),
					R.drawable.btn_play1);// 播放2
			imgbtn_select1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.select_btn0);
			imgbtn_select2 = BitmapFactory.decodeResource(getResources(),
					R.drawable.select_btn1);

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
		} catch (Exception e) {
		}

		// One Paint serves every bitmap and text draw. Its colour is changed in place by
		// Unt.doSetColorRgb, so each section that fills or writes text sets its own colour first.
		// Text is centred on x, at size 16, in the atrox.ttf asset font.
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextSize(16);// 设置字体大小
		paint.setColor(Color.RED);// 设置颜色
		paint.setAntiAlias(true);// 设置抗锯齿
		paint.setStyle(Paint.Style.FILL);// 设置是否填充
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setTypeface(Typeface.createFromAsset(context.getAssets(),
				"atrox.ttf"));
		paint.setTextAlign(Paint.Align.CENTER);

	}

	/**
	 * Draws the scene first and the top buttons last, so the buttons stay on top. Returns early if
	 * paint has not been created.
	 */
	protected void onDraw(Canvas canvas) {// 画布重绘
		super.onDraw(canvas);
		if (canvas == null)
			return;
		if (paint == null)
			return;
		paint(canvas);
		paintBtn(canvas);
	}

	/**
	 * Prepares a fresh attempt at the current level. It puts the diver at (8, 139) in state 0,
	 * zeroes the camera, scores and replay buffers, and sends the intro panel back to startY 320.
	 * It also draws a new gameNum and keypad order. level and the three level scores are left
	 * unchanged.
	 */
	public void reset() {
		animator.gemeState = true;
		manX = 8;
		manY = 139;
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
		startY = 320;
		numberCount = 1;
		tempManY = 60;
		swimCount = 0;
		replayPlayerX = "";
		replayPlayerY = "";
		scoreCardY = 160;
		playerCount = -1;
		playerACT = 0;
		replayXCount = 0;
		replayYCount = 0;
		replayCount1 = 0;
		replayCount2 = 0;
		// i % 5 gives columns 0 to 4, so both rows use x 20, 60, 100, 140 and 180.
		arraynumbX = new int[10];
		for (int i = 0; i < arraynumbX.length; i++) {
			arraynumbX[i] = (i % (arraynumbX.length / 2)) * 40 + 20;
		}
		// Slots 0 to 4 sit 40 pixels above the bottom edge and slots 5 to 9 on it, giving two rows
		// of five keys.
		arraynumbY = new int[10];
		for (int i = 0; i < arraynumbY.length; i++) {
			if (i < (arraynumbY.length / 2)) {
				arraynumbY[i] = 40;
			} else {
				arraynumbY[i] = 0;
			}
		}

		// Math.abs of a remainder in -9..9 gives 0 to 9. Level 3 matches no case and keeps the
		// previous gameNum.
		switch (level) {
		case 0:
			gameNum = new int[5];
			for (int i = 0; i < 5; i++) {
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

		// Shuffles 0 to 9 into numbInt. Each value starts at a random slot and walks forward,
		// wrapping round, to the first slot still holding 0. Since 0 also marks a free slot, the
		// pass for 0 changes nothing; 1 to 9 each take a distinct slot, and the one slot left
		// keeps 0, so the result is always a permutation. Example: if 1 and 2 both start at slot
		// 3, then 2 lands in slot 4.
		countnumb = 0;
		numbInt = new int[10];
		for (int i = 0; i < numbInt.length; i++) {
			int array = Math.abs(r.nextInt() % 10);
			for (int j = 0; j < numbInt.length; j++) {
				if (numbInt[(j + array) % numbInt.length] == 0) {
					numbInt[(j + array) % numbInt.length] = i;
					break;
				}
			}
		}
	}

	/**
	 * Starts a whole new three-level game: it restarts the timer, returns to level 0, reruns
	 * reset, and marks every level score as not yet played.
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
	 * Compares a keypad digit with the next target. A wrong digit changes nothing. A right one
	 * advances playerACT and reshuffles the keypad, and the last right one sets isEnd and the
	 * entry score.
	 */
	public void check(int num) {
		if (gameNum[playerACT] == num) {
			playerACT++;
			if (playerACT == gameNum.length) { // 所有数字都已按对
				isEnd = true;
				// The entry score depends on how high the camera is when the sequence is finished:
				// 230 minus gameBGY, floored at 0. Above 90 it is capped at 90 and gets
				// liftScore/10 added. For example, gameBGY 100 with liftScore 80 gives 90 + 8 =
				// 98, while gameBGY 200 gives 30.
				entryScore = 230 - gameBGY;
				if (entryScore < 0)
					entryScore = 0;
				if (entryScore > 90) {
					entryScore = 90;
					entryScore += liftScore / 10;
				}
			}
			// 重新打乱数字键盘
			countnumb = 0;
			// Zeroing countnumb above restarts the hint delay, so the next target digit reappears
			// two frames after the shuffle.
			numbInt = new int[10];
			for (int i = 0; i < numbInt.length; i++) {
				int array = Math.abs(r.nextInt() % 10);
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
	 * Draws the world back to front: sky fill, clouds, boards, parallax layers and water, the
	 * diver, then whichever overlays apply (intro panel, score card, replay label, keypad, pause
	 * box). World positions have gameBGX and gameBGY subtracted.
	 */
	public void paint(Canvas g) {
		Unt.doSetColorRgb(paint, 142, 207, 228);// 设置多边形的颜色
		Unt.fillRect(g, paint, 0, 0, Cont.screenw, Cont.screenh);
		// 画布背景
		Unt.drawBitmap(g, paint, cloud, 0, -640 / 2 - gameBGY, 20);
		Unt.drawBitmap(g, paint, cloud, 0, 0 - gameBGY, 20);
		Unt.drawBitmap(g, paint, board1, 0 - gameBGX, 194 - gameBGY, 20);
		Unt.drawBitmap(g, paint, board2, 98 - gameBGX, 196 - gameBGY, 20);
		// The board end follows the diver state: board4 during the bounce, board5 while airborne,
		// board3 otherwise.
		if (manAct == 3 || manAct == 4) {
			if (manAct == 3)
				Unt.drawBitmap(g, paint, board4, 315 - gameBGX, 195 - gameBGY, 20);
			else if (manAct == 4)
				Unt.drawBitmap(g, paint, board5, 315 - gameBGX, 189 - gameBGY, 20);
		} else
			Unt.drawBitmap(g, paint, board3, 315 - gameBGX, 196 - gameBGY, 20);
		
			// Layers move by 1, 2, 3 and 4 pixels per unit of gameBGY. The water top sits at 1406
			// - 4 * gameBGY, so at gameBGY 360 it is at -34, above the top edge, and at 323 it is
			// at 114.
			Unt.drawBitmap(g, paint, gameBG1, 0, 421 - gameBGY, 20);
			Unt.drawBitmap(g, paint, gameBG2, 0, (664) - gameBGY * 2, 20);
			Unt.drawBitmap(g, paint, gameBG3, 0, (916) - gameBGY * 3, 20);
			Unt.drawBitmap(g, paint, gameBG4, 0, (1298) - gameBGY * 4, 20);
			Unt.drawBitmap(g, paint, gameBG5, 0, (1406) - gameBGY * 4, 20);
			Unt.drawBitmap(g, paint, surface, 0, (1406) - gameBGY * 4, 20);
			// Thirteen more water tiles are stacked below the first, each one bitmap height lower.
			Unt.drawBitmap(g, paint, gameBG5, 0,
					gameBG5.getHeight() + (1406) - gameBGY * 4, 20);
			Unt.drawBitmap(
					g,
					paint,
					gameBG5,
					0,
					gameBG5.getHeight() * 2 + (1406) - gameBGY * 4,
					20);
			Unt.drawBitmap(
					g,
					paint,
					gameBG5,
					0,
					gameBG5.getHeight() * 3 + (1406) - gameBGY * 4,
					20);
			Unt.drawBitmap(
					g,
					paint,
					gameBG5,
					0,
					gameBG5.getHeight() * 4 + (1406) - gameBGY * 4,
					20);
			Unt.drawBitmap(
					g,
					paint,
					gameBG5,

					0,
					gameBG5.getHeight() * 5 + (1406) - gameBGY * 4,
					20);
			Unt.drawBitmap(
					g,
					paint,
					gameBG5,

					0,
					gameBG5.getHeight() * 6 + (1406) - gameBGY * 4,
					20);
			Unt.drawBitmap(
					g,
					paint,
					gameBG5,

					0,
					gameBG5.getHeight() * 7 + (1406) - gameBGY * 4,
					20);
			Unt.drawBitmap(
					g,
					paint,
					gameBG5,

					0,
					gameBG5.getHeight() * 8 + (1406) - gameBGY * 4,
					20);
			Unt.drawBitmap(
					g,
					paint,
					gameBG5,

					0,
					gameBG5.getHeight() * 9 + (1406) - gameBGY * 4,
					20);
			Unt.drawBitmap(
					g,
					paint,
					gameBG5,

					0,
					gameBG5.getHeight() * 10 + (1406) - gameBGY * 4,
					20);
			Unt.drawBitmap(
					g,
					paint,
					gameBG5,

					0,
					gameBG5.getHeight() * 11 + (1406) - gameBGY * 4,
					20);
			Unt.drawBitmap(
					g,
					paint,
					gameBG5,

					0,
					gameBG5.getHeight() * 12 + (1406) - gameBGY * 4,
					20);
			Unt.drawBitmap(
					g,
					paint,
					gameBG5,

					0,
					gameBG5.getHeight() * 13 + (1406) - gameBGY * 4,
					20);
			// The diver is drawn after the scenery and before any overlay.
			paintMan(g);

		// Intro panel, shown until the player taps to start. Three score slots slide in with
		// startY, each showing its level score or the line image, along with the level title and
		// start images. At level 3 the total panel is shown instead of the title.
		if (!isStart) { // 游戏没有开始的时候
			Unt.drawBitmap(g, paint, startBX, Cont.screenw, (startY) + 20, 24);
			Unt.drawBitmap(g, paint, startBX, Cont.screenw - startBX.getWidth(),
					(startY) + 20, 24);

			Unt.drawBitmap(g, paint, startBG, (50 + 50), startY, 20);
			Unt.drawBitmap(g, paint, startBG, 46, startY, 20);
			Unt.drawBitmap(g, paint, startBG, 100 - 108, startY, 20);
			Unt.drawBitmap(g, paint, startDive1, 4 + 4, (startY) + 4, 20);
			Unt.drawBitmap(g, paint, startDive2, 58 + 4, (startY) + 4, 20);
			Unt.drawBitmap(g, paint, startDive3, 112 + 4, (startY) + 4, 20);
			// 翻页的效果
			switch (level) {
			case 0:
				Unt.drawBitmap(g, paint, level1, Cont.screenw / 2, 60, 17);
				Unt.drawBitmap(g, paint, start, Cont.screenw / 2, 180, 17);
				break;
			case 1:
				Unt.drawBitmap(g, paint, level2, Cont.screenw / 2, 60, 17);
				Unt.drawBitmap(g, paint, start, Cont.screenw / 2, 180, 17);
				break;
			case 2:
				Unt.drawBitmap(g, paint, level3, Cont.screenw / 2, 60, 17);
				Unt.drawBitmap(g, paint, start, Cont.screenw / 2, 180, 17);
				break;
			case 3:
				// 总的分数框的效果
				if (startCount > 46) {
					Unt.drawBitmap(g, paint, totalBG, Cont.screenw / 2, (startCount - 46)
							* 3 - 90, 17);
					// The total is drawn as three digit glyphs with the dot image before the last
					// one, padded with zero glyphs: 7 draws 0 0 dot 7, 45 draws 0 4 dot 5, and 123
					// draws 1 2 dot 3. The last branch reads three digit positions.
					if (totleScore1 < 10) {
						Unt.drawBitmap(g, paint, totalNumber[0], 76 + 9,
								(startCount - 46) * 3 - 44, 20);
						Unt.drawBitmap(g, paint, totalNumber[0], 100 + 9,
								(startCount - 46) * 3 - 44, 20);
						Unt.drawBitmap(g, paint, totalDot, 122 + 9,
								(startCount - 46) * 3 - 44, 20);
						Unt.drawBitmap(g, paint, totalNumber[totleScore1],
								146 + 9, (startCount - 46) * 3 - 44, 20);
					} else if (totleScore1 >= 10 && totleScore1 < 100) {

						String temp = String.valueOf(totleScore1);
						Unt.drawBitmap(g, paint, totalNumber[0], 76 + 9,
								(startCount - 46) * 3 - 44, 20);
						Unt.drawBitmap(g, paint,
								totalNumber[Integer.parseInt(temp.substring(0,
										1))], 100 + 9,
								(startCount - 46) * 3 - 44, 20);
						Unt.drawBitmap(g, paint, totalDot, 122 + 9,
								(startCount - 46) * 3 - 44, 20);
						Unt.drawBitmap(g, paint,
								totalNumber[Integer.parseInt(temp.substring(1))],
								146 + 9, (startCount - 46) * 3 - 44, 20);

					} else {

						String temp = String.valueOf(totleScore1);
						Unt.drawBitmap(g, paint,
								totalNumber[Integer.parseInt(temp.substring(0,
										1))], 76 + 9,
								(startCount - 46) * 3 - 44, 20);
						Unt.drawBitmap(g, paint,
								totalNumber[Integer.parseInt(temp.substring(1,
										2))], 100 + 9,
								(startCount - 46) * 3 - 44, 20);
						Unt.drawBitmap(g, paint, totalDot, 122 + 9,
								(startCount - 46) * 3 - 44, 20);
						Unt.drawBitmap(g, paint,
								totalNumber[Integer.parseInt(temp.substring(2))],
								146 + 9, (startCount - 46) * 3 - 44, 20);

					}
				}
			}

			// The level 1 slot uses the same layout: the line image when unplayed, otherwise two
			// digits, the dot and the last digit.
			if (levelScore1 == -1)
				Unt.drawBitmap(g, paint, line, (54 - 31), (startY) + 19, 20);
			else if (levelScore1 < 10) {
				Unt.drawBitmap(g, paint, SocreNumber[0], (13 - 1), (startY)
						+ 19, 20);
				Unt.drawBitmap(g, paint, SocreNumber[0], (20 - 1), (startY)
						+ 19, 20);
				Unt.drawBitmap(g, paint, dot, (27 - 1), (startY) + 19, 20);
				Unt.drawBitmap(g, paint, SocreNumber[levelScore1],
						(34 - 1), (startY) + 19, 20);
			} else if (levelScore1 >= 10 && levelScore1 < 100) {
				String temp1 = String.valueOf(levelScore1);

				Unt.drawBitmap(g, paint, SocreNumber[0], (13 - 1), (startY)
						+ 19, 20);
				Unt.drawBitmap(g, paint,
						SocreNumber[Integer.parseInt(temp1.substring(0, 1))],
						(20 - 1), (startY) + 19, 20);
				Unt.drawBitmap(g, paint, dot, (27 - 1), (startY) + 19, 20);
				Unt.drawBitmap(g, paint,
						SocreNumber[Integer.parseInt(temp1.substring(1))],
						(34 - 1), (startY) + 19, 20);
			} else {
				String temp1 = String.valueOf(levelScore1);

				Unt.drawBitmap(g, paint,
						SocreNumber[Integer.parseInt(temp1.substring(0, 1))],
						(13 - 1), (startY) + 19, 20);
				Unt.drawBitmap(g, paint,
						SocreNumber[Integer.parseInt(temp1.substring(1, 2))],
						(20 - 1), (startY) + 19, 20);
				Unt.drawBitmap(g, paint, dot, (27 - 1), (startY) + 19, 20);
				Unt.drawBitmap(g, paint,
						SocreNumber[Integer.parseInt(temp1.substring(2))],
						(34 - 1), (startY) + 19, 20);

			}

			// The level 2 slot uses the same scheme, shifted 54 pixels right.
			if (levelScore2 == -1)
				Unt.drawBitmap(g, paint, line, (54 + 23), (startY) + 19, 20);
			else if (levelScore2 < 10) {
				Unt.drawBitmap(g, paint, SocreNumber[0], (12 + 54),
						(startY) + 19, 20);
				Unt.drawBitmap(g, paint, SocreNumber[0], (19 + 54),
						(startY) + 19, 20);
				Unt.drawBitmap(g, paint, dot, (26 + 54), (startY) + 19, 20);
				Unt.drawBitmap(g, paint, SocreNumber[levelScore2], (33 + 54),
						(startY) + 19, 20);
			} else if (levelScore2 >= 10 && levelScore2 < 100) {
				String temp2 = String.valueOf(levelScore2);
				Unt.drawBitmap(g, paint, SocreNumber[0], (12 + 54),
						(startY) + 19, 20);
				Unt.drawBitmap(g, paint,
						SocreNumber[Integer.parseInt(temp2.substring(0, 1))],
						(19 + 54), (startY) + 19, 20);
				Unt.drawBitmap(g, paint, dot, (26 + 54), (startY) + 19, 20);
				Unt.drawBitmap(g, paint,
						SocreNumber[Integer.parseInt(temp2.substring(1))],
						(33 + 54), (startY) + 19, 20);
			} else {
				String temp2 = String.valueOf(levelScore2);
				Unt.drawBitmap(g, paint,
						SocreNumber[Integer.parseInt(temp2.substring(0, 1))],
						(12 + 54), (startY) + 19, 20);
				Unt.drawBitmap(g, paint,
						SocreNumber[Integer.parseInt(temp2.substring(1, 2))],
						(19 + 54), (startY) + 19, 20);
				Unt.drawBitmap(g, paint, dot, (26 + 54), (startY) + 19, 20);
				Unt.drawBitmap(g, paint,
						SocreNumber[Integer.parseInt(temp2.substring(2))],
						(33 + 54), (startY) + 19, 20);
			}

			// The level 3 slot uses the same scheme again, further right.
			if (levelScore3 == -1) {
				Unt.drawBitmap(g, paint, line, (54 + 77), (startY) + 19, 20);
			} else if (levelScore3 < 10) {
				Unt.drawBitmap(g, paint, SocreNumber[0], Cont.screenw / 2, (startY) + 19,
						20);
				Unt.drawBitmap(g, paint, SocreNumber[0], 127,
						(startY) + 19, 20);
				Unt.drawBitmap(g, paint, dot, 134, (startY) + 19, 20);
				Unt.drawBitmap(g, paint, SocreNumber[levelScore3], 141,
						(startY) + 19, 20);
			} else if (levelScore3 >= 10 && levelScore3 < 100) {
				String temp3 = String.valueOf(levelScore3);
				Unt.drawBitmap(g, paint, SocreNumber[0], Cont.screenw / 2, (startY) + 19,
						20);
				Unt.drawBitmap(g, paint,
						SocreNumber[Integer.parseInt(temp3.substring(0, 1))],
						127, (startY) + 19, 20);
				Unt.drawBitmap(g, paint, dot, 134, (startY) + 19, 20);
				Unt.drawBitmap(g, paint,
						SocreNumber[Integer.parseInt(temp3.substring(1))],
						141, (startY) + 19, 20);
			} else {
				String temp3 = String.valueOf(levelScore3);
				Unt.drawBitmap(g, paint,
						SocreNumber[Integer.parseInt(temp3.substring(0, 1))],
						Cont.screenw / 2, (startY) + 19, 20);
				Unt.drawBitmap(g, paint,
						SocreNumber[Integer.parseInt(temp3.substring(1, 2))],
						127, (startY) + 19, 20);
				Unt.drawBitmap(g, paint, dot, 134, (startY) + 19, 20);
				Unt.drawBitmap(g, paint,
						SocreNumber[Integer.parseInt(temp3.substring(2))],
						141, (startY) + 19, 20);
			}
		}

		// Score screen after a dive. Continue (GameOver once the final total screen has finished)
		// is centred at y 210, and View Replay one and a half button heights lower. Each text
		// baseline is the button centre plus half the text size, minus 3.
		if (isOver && !isReplay) { // 如果游戏结束 继续游戏或者查看回放
			Unt.drawBitmap(g, paint, imgbtn_select2, Cont.screenw / 2, 210, 17);
			Unt.doSetColorRgb(paint, 0, 80, 186);
			if (level == 3 && startCount == 93)
				g.drawText("GameOver", Cont.screenw / 2,
						imgbtn_select2.getHeight() / 2 + 210
								+ paint.getTextSize() / 2 - 3, paint);
			else
				g.drawText("Continue", Cont.screenw / 2,
						imgbtn_select2.getHeight() / 2 + 210
								+ paint.getTextSize() / 2 - 3, paint);
			
			// 查看回放按钮
			Unt.drawBitmap(g, paint, imgbtn_select2, Cont.screenw / 2,
					(imgbtn_select2.getHeight() * 3 / 2) + 210, 17);
			g.drawText("View Replay", Cont.screenw / 2,
					(imgbtn_select2.getHeight()*3/2) + 210
							+ imgbtn_select2.getHeight() / 2 + paint.getTextSize() / 2 - 3,
					paint);

			// The score card rises to y 40 first. Then rows appear one at a time as overCount
			// passes 5, 10, 15 and 20: lift, skill, entry and total at y 84, 108, 132 and 156.
			Unt.drawBitmap(g, paint, scoreCard, Cont.screenw / 2, scoreCardY, 17);
			if (overCount > 5) {
				// Values up to 99 use the zero-padded digit, dot, digit layout; 100 has its own
				// branch and shows 1 0 dot 0.
				if (liftScore < 10) {
					Unt.drawBitmap(g, paint, SocreNumber[0],
							(147 - 4) - 3, 84, 20);
					Unt.drawBitmap(g, paint, SocreNumber[0],
							(154 - 4) - 3, 84, 20);
					Unt.drawBitmap(g, paint, dot, (161 - 4) - 3, 84, 20);
					Unt.drawBitmap(g, paint, SocreNumber[liftScore],
							(167 - 4) - 3, 84, 20);
				} else if (liftScore == 100) {
					Unt.drawBitmap(g, paint, SocreNumber[1], (147 - 4) - 3,
							84, 20);
					Unt.drawBitmap(g, paint, SocreNumber[0], (154 - 4) - 3,
							84, 20);
					Unt.drawBitmap(g, paint, dot, (161 - 4) - 3, 84, 20);
					Unt.drawBitmap(g, paint, SocreNumber[0], (167 - 4) - 3,
							84, 20);
				} else {
					String temp = String.valueOf(liftScore);
					Unt.drawBitmap(g, paint, SocreNumber[0], (147 - 4) - 3,
							84, 20);
					Unt.drawBitmap(g, paint,
							SocreNumber[Integer.parseInt(temp.substring(0, 1))],
							(154 - 4) - 3, 84, 20);
					Unt.drawBitmap(g, paint, dot, (161 - 4) - 3, 84, 20);
					Unt.drawBitmap(g, paint,
							SocreNumber[Integer.parseInt(temp.substring(1))],
							(167 - 4) - 3, 84, 20);
				}
			}
			if (overCount > 10) {
				if (skillScore < 10) {
					Unt.drawBitmap(g, paint, SocreNumber[0],
							(147 - 4) - 3, 108, 20);
					Unt.drawBitmap(g, paint, SocreNumber[0],
							(154 - 4) - 3, 108, 20);
					Unt.drawBitmap(g, paint, dot, (161 - 4) - 3, 108, 20);
					Unt.drawBitmap(g, paint, SocreNumber[skillScore],
							(167 - 4) - 3, 108, 20);
				} else if (skillScore == 100) {
					Unt.drawBitmap(g, paint, SocreNumber[1], (147 - 4) - 3,
							108, 20);
					Unt.drawBitmap(g, paint, SocreNumber[0], (154 - 4) - 3,
							108, 20);
					Unt.drawBitmap(g, paint, dot, (161 - 4) - 3, 108, 20);
					Unt.drawBitmap(g, paint, SocreNumber[0], (167 - 4) - 3,
							108, 20);
				} else {
					String temp1 = String.valueOf(skillScore);
					Unt.drawBitmap(g, paint, SocreNumber[0], (147 - 4) - 3,
							108, 20);
					Unt.drawBitmap(g, paint,
							SocreNumber[Integer.parseInt(temp1.substring(0, 1))],
							(154 - 4) - 3, 108, 20);
					Unt.drawBitmap(g, paint, dot, (161 - 4) - 3, 108, 20);
					Unt.drawBitmap(g, paint,
							SocreNumber[Integer.parseInt(temp1.substring(1))],
							(167 - 4) - 3, 108, 20);
				}
			}
			if (overCount > 15) {
				if (entryScore < 10) {
					Unt.drawBitmap(g, paint, SocreNumber[0],
							(147 - 4) - 3, 132, 20);
					Unt.drawBitmap(g, paint, SocreNumber[0],
							(154 - 4) - 3, 132, 20);
					Unt.drawBitmap(g, paint, dot, (161 - 4) - 3, 132, 20);
					Unt.drawBitmap(g, paint, SocreNumber[entryScore],
							(167 - 4) - 3, 132, 20);
				} else if (entryScore == 100) {
					Unt.drawBitmap(g, paint, SocreNumber[1], (147 - 4) - 3,
							132, 20);
					Unt.drawBitmap(g, paint, SocreNumber[0], (154 - 4) - 3,
							132, 20);
					Unt.drawBitmap(g, paint, dot, (161 - 4) - 3, 132, 20);
					Unt.drawBitmap(g, paint, SocreNumber[0], (167 - 4) - 3,
							132, 20);
				} else {
					String temp2 = String.valueOf(entryScore);
					Unt.drawBitmap(g, paint, SocreNumber[0], (147 - 4) - 3,
							132, 20);
					Unt.drawBitmap(g, paint,
							SocreNumber[Integer.parseInt(temp2.substring(0, 1))],
							(154 - 4) - 3, 132, 20);
					Unt.drawBitmap(g, paint, dot, (161 - 4) - 3, 132, 20);
					Unt.drawBitmap(g, paint,
							SocreNumber[Integer.parseInt(temp2.substring(1))],
							(167 - 4) - 3, 132, 20);
				}
			}
			if (overCount > 20) {
				if (totleScore < 10) {
					Unt.drawBitmap(g, paint, SocreNumber[0],
							(147 - 4) - 3, 156, 20);
					Unt.drawBitmap(g, paint, SocreNumber[0],
							(154 - 4) - 3, 156, 20);
					Unt.drawBitmap(g, paint, dot, (161 - 4) - 3, 156, 20);
					Unt.drawBitmap(g, paint, SocreNumber[totleScore], (167 - 4) - 3,
							156, 20);
				} else if (totleScore >= 10 && totleScore < 100) {
					String temp3 = String.valueOf(totleScore);
					Unt.drawBitmap(g, paint, SocreNumber[0], (147 - 4) - 3,
							156, 20);
					Unt.drawBitmap(g, paint,
							SocreNumber[Integer.parseInt(temp3.substring(0, 1))],
							(154 - 4) - 3, 156, 20);
					Unt.drawBitmap(g, paint, dot, (161 - 4) - 3, 156, 20);
					Unt.drawBitmap(g, paint,
							SocreNumber[Integer.parseInt(temp3.substring(1))],
							(167 - 4) - 3, 156, 20);
				} else {
					String temp3 = String.valueOf(totleScore);
					Unt.drawBitmap(g, paint, SocreNumber[Integer.parseInt(temp3
							.substring(0, 1))], (147 - 4) - 3, 156, 20);
					Unt.drawBitmap(g, paint, SocreNumber[Integer.parseInt(temp3
							.substring(1, 2))], (154 - 4) - 3, 156, 20);
					Unt.drawBitmap(g, paint, dot, (161 - 4) - 3, 156, 20);
					Unt.drawBitmap(g, paint, SocreNumber[Integer.parseInt(temp3
							.substring(2))], (167 - 4) - 3, 156, 20);
				}
			}
		} else if (isOver && isReplay) { // 如果允许回放的标志为true
			// During a replay only the Continue button is offered.
			Unt.drawBitmap(g, paint, imgbtn_select2, Cont.screenw / 2, 210, 17);
			Unt.doSetColorRgb(paint, 0, 80, 186);
			if (level == 3 && startCount == 93)
				g.drawText("GameOver", Cont.screenw / 2,
						imgbtn_select2.getHeight() / 2 + 210
								+ paint.getTextSize() / 2 - 3, paint);
			else
				g.drawText("Continue", Cont.screenw / 2,
						imgbtn_select2.getHeight() / 2 + 210
								+ paint.getTextSize() / 2 - 3, paint);

		}
		// replayCount cycles through 16 values, so the label shows for 8 ticks and hides for 8.
		if (isReplay && replayCount < 8)
			Unt.drawBitmap(g, paint, replay, 0, Cont.screenh, 36);
		// The keypad shows only while airborne with digits left, after the start and outside the
		// score screen and replay. It is a black 80-pixel strip at the bottom with each slot's
		// digit, the touched slot in red.
		if (manAct >= 4 && playerACT < gameNum.length && !isOver && !isReplay
				&& isStart) {
			Unt.doSetColorRgb(paint, 0, 0, 0);// 设置多边形的颜色
			Unt.fillRect(g, paint, 0, Cont.screenh - 80, Cont.screenw, 80);
			for (int i = 0; i < arraynumbX.length; i++) {
				if (i == ontouchnumb) {
					Unt.drawBitmap(g, paint, numberRed[numbInt[i]], arraynumbX[i],
							Cont.screenh - arraynumbY[i], 36);
				} else {
					Unt.drawBitmap(g, paint, number[numbInt[i]], arraynumbX[i],
							Cont.screenh - arraynumbY[i], 36);
				}
			}
			// Writes the next target digit to standard output on every frame the keypad is drawn.
			System.out.print("gameNum[" + playerACT + "]=");
			System.out.println(gameNum[playerACT]);
			// The target is hidden for frames 0 and 1 after a shuffle, drawn with numberRed for
			// frames 2 and 3, and with numberRed2 after that. Wrapping from 201 back to 5 keeps it
			// in the numberRed2 phase without growing.
			if (countnumb >= 2) {
				if (countnumb < 4)
					Unt.drawBitmap(g, paint, numberRed[gameNum[playerACT]], Cont.screenw / 2, Cont.screenh / 2,3);
				else
					Unt.drawBitmap(g, paint, numberRed2[gameNum[playerACT]], Cont.screenw / 2, Cont.screenh / 2,3);
			}
			countnumb++;
			if (countnumb > 200)
				countnumb = 5;
		}
		// The pause box is drawn last, over everything else.
		if (isPass) { // 暂停中
			Unt.drawBitmap(g, paint, imgbtn_select1, Cont.screenw / 2, Cont.screenh/2, 3);
			Unt.doSetColorRgb(paint, 0, 80, 186);
			g.drawText("Paused", Cont.screenw / 2, (Cont.screenh+paint.getTextSize() / 2)/2, paint);
		}

	}

	/**
	 * Chooses the diver sprite and offset from manAct and the tick counters. The counters come
	 * from animate_2, except simeCount in state 8, which this method advances itself on each draw.
	 */
	public void paintMan(Canvas g) {
		switch (manAct) {
		// State 0 is drawn without gameBGX; reset has set it to 0 before this state.
		case 0: // 准备姿势
			Unt.drawBitmap(g, paint, manRun1, manX, manY - gameBGY, 20);
			break;
		// Six run frames of three ticks each; animate_2 wraps manCount at 18. The small y offsets
		// make the body bob.
		case 1: // 跑步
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
				Unt.drawBitmap(g, 
						paint,
						manRun6,
						manX - gameBGX,
						manY - 2 - gameBGY,
						20);
			} else if (manCount >= 15 && manCount < 18) {
				Unt.drawBitmap(g, 
						paint,
						manRun7,
						manX - gameBGX,
						manY + 1 - gameBGY,
						20);
			}
			break;
		// The hop spans 18 ticks. Sprite offsets of +14, -8, -16, -24, -16 and +14 pixels trace
		// the arc.
		case 2:
			if (manCount < 3) // 跳跃
			{
				Unt.drawBitmap(g, paint, manJump1, manX - gameBGX, manY + 14
						- gameBGY, 20);
			} else if (manCount >= 3 && manCount < 6) {
				Unt.drawBitmap(g, paint, manJump2, manX - gameBGX, manY - 8
						- gameBGY, 20);
			} else if (manCount >= 6 && manCount < 9) {
				Unt.drawBitmap(g, paint, manAlight1, manX - gameBGX, manY - 16
						- gameBGY, 20);
			} else if (manCount >= 9 && manCount < 12) {
				Unt.drawBitmap(g, paint, manAlight1, manX - gameBGX, manY - 24
						- gameBGY, 20);
			} else if (manCount >= 12 && manCount < 15) {
				Unt.drawBitmap(g, 
						paint,

						manAlight1,
						manX - gameBGX,
						manY - 16 - gameBGY,
						20);
			}
			if (manCount >= 15 && manCount < 18) {
				Unt.drawBitmap(g, 
						paint,

						manJump1,
						manX - gameBGX,
						manY + 14 - gameBGY,
						20);
			}
			break;
		// The bounce lasts three ticks in animate_2, so only the first frame window is ever used.
		case 3: // 降落
			if (manCount < 3) {
				Unt.drawBitmap(g, paint, manJump1, manX - gameBGX, manY + 14
						- gameBGY, 20); // 降落
			}
			break;
		// Airborne: a rising pose for the first 8 ticks, then a pose sequence stepped by
		// playerCount. Each pose also needs enough digits in playerACT; otherwise manAlight1 is
		// drawn.
		case 4: // 空中动作
			if (manCount < 8) // 起跳上升
			{
				Unt.drawBitmap(g, paint, manAlight1, manX - gameBGX, manY
						- gameBGY, 20);
			} else
				switch (level) {
				// Level 0 has two poses per digit, 6 playerCount ticks each, matching the 12 ticks
				// per matched digit that animate_2 allows.
				case 0:
					if (playerCount >= 0 && playerCount <= 6 && playerACT > 0) {
						Unt.drawBitmap(g, paint, manAlight2, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 6 && playerCount <= 12 // 第一个数字的动画
							&& playerACT > 0) {
						Unt.drawBitmap(g, paint, manAlight3, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 12 && playerCount <= 18 // 第二个数字的动画
							&& playerACT > 1) {
						Unt.drawBitmap(g, paint, manAlight4, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 18 && playerCount <= 24
							&& playerACT > 1) {
						Unt.drawBitmap(g, paint, manAlight5, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 24 && playerCount <= 30
							&& playerACT > 2) {
						Unt.drawBitmap(g, paint, manAlight6, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 30 && playerCount <= 36
							&& playerACT > 2) {
						Unt.drawBitmap(g, paint, manAlight7, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 36 && playerCount <= 42
							&& playerACT > 3) {
						Unt.drawBitmap(g, paint, manAlight8, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 42 && playerCount <= 48
							&& playerACT > 3) {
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
				// Level 1 has one flip frame per digit, 6 ticks each. After all 8 digits,
				// playerCount keeps running past 48 into the closing frames.
				case 1:// 第二关的动画
					if (playerCount >= 0 && playerCount <= 6 && playerACT > 0) {
						Unt.drawBitmap(g, paint, manFlip1, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 6 && playerCount <= 12
							&& playerACT > 1) {
						Unt.drawBitmap(g, paint, manFlip2, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 12 && playerCount <= 18
							&& playerACT > 2) {
						Unt.drawBitmap(g, paint, manFlip3, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 18 && playerCount <= 24
							&& playerACT > 3) {
						Unt.drawBitmap(g, paint, manFlip4, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 24 && playerCount <= 30
							&& playerACT > 4) {
						Unt.drawBitmap(g, paint, manFlip5, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 30 && playerCount <= 36
							&& playerACT > 5) {
						Unt.drawBitmap(g, paint, manFlip6, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 36 && playerCount <= 42
							&& playerACT > 6) {
						Unt.drawBitmap(g, paint, manFlip7, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 42 && playerCount <= 48
							&& playerACT > 7) {
						Unt.drawBitmap(g, paint, manFlip1, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 48 && playerCount <= 52
							&& playerACT > 7) {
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
				// Level 2 shows nothing new until playerCount 6, then one frame per digit from the
				// second digit on.
				case 2:// 最后一关的人物游动的动画
					if (playerCount >= 6 && playerCount <= 12 && playerACT > 1) {
						Unt.drawBitmap(g, paint, manEddy1, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 12 && playerCount <= 18
							&& playerACT > 2) {
						Unt.drawBitmap(g, paint, manEddy2, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 18 && playerCount <= 24
							&& playerACT > 3) {
						Unt.drawBitmap(g, paint, manEddy3, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 24 && playerCount <= 30
							&& playerACT > 4) {
						Unt.drawBitmap(g, paint, manEddy4, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 30 && playerCount <= 36
							&& playerACT > 5) {
						Unt.drawBitmap(g, paint, manEddy5, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 36 && playerCount <= 42
							&& playerACT > 6) {
						Unt.drawBitmap(g, paint, manEddy6, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 42 && playerCount <= 48
							&& playerACT > 7) {
						Unt.drawBitmap(g, paint, manEddy7, manX - gameBGX, manY
								- gameBGY, 20);
					} else if (playerCount > 48 && playerCount <= 54
							&& playerACT > 8) {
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

			break;
		// Failed fall: two frames alternate every 3 ticks as animate_2 cycles manCount through 0
		// to 5.
		case 5: // 在水下的时候的动画
			if (manCount < 3)
				Unt.drawBitmap(g, paint, manOver1, manX - gameBGX, manY
						- gameBGY, 20);
			else if (manCount >= 3 && manCount < 6)
				Unt.drawBitmap(g, paint, manOver2, manX + 4 - gameBGX, manY + 1
						- gameBGY, 20);
			break;
		// Splash after a failed fall. The sound is started when swimCount is 1, and only while
		// Cont.isSound is 1. Exceptions from start are caught and ignored.
		case 6: // 入水水花的动画
			if (Cont.isSound == 1 && swimCount == 1) {
				try {
					sound3.start();
				} catch (Exception e) {
				}
			}
			if (manCount < 3) {
				Unt.drawBitmap(g, paint, manOver1, manX - gameBGX, manY - gameBGY,
						20);
				// At swimCount 20, once the surface splash has ended, a small splash is drawn by
				// the diver.
				if (swimCount == 20) {
					Unt.drawBitmap(g, paint, splash10, manX + 25 - gameBGX, manY
							- 15 - gameBGY, 17);
				}
			} else if (manCount >= 3 && manCount < 6) {
				Unt.drawBitmap(g, paint, manOver2, manX + 4 - gameBGX, manY + 1
						- gameBGY, 20);
				if (swimCount == 20) {
					Unt.drawBitmap(g, paint, splash11, manX + 25 - gameBGX, manY
							- 20 - gameBGY, 17);
				}
			}
			// Splash frames change every 4 values of swimCount. splash1 to splash5 rise above the
			// waterline at 1406 - 4 * gameBGY, and splash6 to splash9 sit on it.
			if (swimCount < 4) {
				Unt.drawBitmap(g, paint, splash1, manX + 25 - gameBGX,
						(1406 - 22) - gameBGY * 4, 17);
			} else if (swimCount >= 4 && swimCount < 8) {
				Unt.drawBitmap(g, paint, splash2, manX + 25 - gameBGX,
						(1406 - 30) - gameBGY * 4, 17);
				Unt.drawBitmap(g, paint, splash6, manX + 25 - gameBGX, 1406 + 2
						- gameBGY * 4, 17);
			} else if (swimCount >= 8 && swimCount < 12) {
				Unt.drawBitmap(g, paint, splash3, manX + 25 - gameBGX,
						(1406 - 24) - gameBGY * 4, 17);
				Unt.drawBitmap(g, paint, splash7, manX + 25 - gameBGX, 1406 + 2
						- gameBGY * 4, 17);
			} else if (swimCount >= 12 && swimCount < 16) {
				Unt.drawBitmap(g, paint, splash4, manX + 25 - gameBGX,
						(1406 - 46) - gameBGY * 4, 17);
				Unt.drawBitmap(g, paint, splash8, manX + 25 - gameBGX, 1406 + 2
						- gameBGY * 4, 17);
			} else if (swimCount >= 16 && swimCount < 20) {
				Unt.drawBitmap(g, paint, splash5, manX + 25 - gameBGX,
						(1406 - 10) - gameBGY * 4, 17);
				Unt.drawBitmap(g, paint, splash9, manX + 25 - gameBGX, 1406 + 2
						- gameBGY * 4, 17);
			}
			break;
		// Clean entry: a pose chosen by level, the same waterline splash, then after swimCount 20
		// a small splash by the diver that alternates with manCount.
		case 7: // 入水水花的动画
			if (Cont.isSound == 1 && swimCount == 1) {
				try {
					sound3.start();
				} catch (Exception e) {
				}
			}
			if (level == 2) {
				Unt.drawBitmap(g, paint, manEddy9, manX - gameBGX, manY - gameBGY,
						20);
			} else
				Unt.drawBitmap(g, paint, manAlight10, manX - gameBGX, manY
						- gameBGY, 20);
			if (swimCount < 4) {
				Unt.drawBitmap(g, paint, splash1, manX + 13 - gameBGX,
						(1406 - 22) - gameBGY * 4, 17);
			} else if (swimCount >= 4 && swimCount < 8) {
				Unt.drawBitmap(g, paint, splash2, manX + 13 - gameBGX,
						(1406 - 30) - gameBGY * 4, 17);
				Unt.drawBitmap(g, paint, splash6, manX + 13 - gameBGX, 1406 + 2
						- gameBGY * 4, 17);
			} else if (swimCount >= 8 && swimCount < 12) {
				Unt.drawBitmap(g, paint, splash3, manX + 13 - gameBGX,
						(1406 - 24) - gameBGY * 4, 17);
				Unt.drawBitmap(g, paint, splash7, manX + 13 - gameBGX, 1406 + 2
						- gameBGY * 4, 17);
			} else if (swimCount >= 12 && swimCount < 16) {
				Unt.drawBitmap(g, paint, splash4, manX + 13 - gameBGX,
						(1406 - 46) - gameBGY * 4, 17);
				Unt.drawBitmap(g, paint, splash8, manX + 13 - gameBGX, 1406 + 2
						- gameBGY * 4, 17);
			} else if (swimCount >= 16 && swimCount < 20) {
				Unt.drawBitmap(g, paint, splash5, manX + 13 - gameBGX,
						(1406 - 10) - gameBGY * 4, 17);
				Unt.drawBitmap(g, paint, splash9, manX + 13 - gameBGX, 1406 + 2
						- gameBGY * 4, 17);
			} else if (manCount < 3) {
				Unt.drawBitmap(g, paint, splash10, manX + 13 - gameBGX, manY - 5
						- gameBGY, 17);
			} else if (manCount >= 3 && manCount < 6) {
				Unt.drawBitmap(g, paint, splash11, manX + 13 - gameBGX, manY - 10
						- gameBGY, 17);
			}
			break;
		// Surfacing: set frames over the first 36 values of manCount, then a floating loop.
		case 8:
			if (manCount < 3) {
				Unt.drawBitmap(g, paint, manSwin, manX - gameBGX, manY - gameBGY,
						20);
				Unt.drawBitmap(g, paint, splash10, manX + 24 - gameBGX, manY
						- 14 - gameBGY, 17);
			} else if (manCount >= 3 && manCount < 6) {
				Unt.drawBitmap(g, paint, manAlight1, manX - gameBGX, manY - gameBGY,
						20);
				Unt.drawBitmap(g, paint, splash11, manX + 15 - gameBGX, manY
						- 11 - gameBGY, 17);
			} else if (manCount >= 6 && manCount < 18) {
				Unt.drawBitmap(g, paint, manAlight1, manX - gameBGX, manY - gameBGY,
						20);
			} else if (manCount >= 18 && manCount < 24) {
				Unt.drawBitmap(g, paint, manJump2, manX - gameBGX, manY - gameBGY,
						20);
			} else if (manCount >= 24 && manCount < 30) {
				Unt.drawBitmap(g, paint, manAlight1, manX - gameBGX, manY - gameBGY,
						20);
			} else if (manCount >= 30 && manCount < 36) {
				Unt.drawBitmap(g, paint, manJump2, manX - gameBGX, manY - gameBGY,
						20);
			} else {
				// simeCount cycles 0 to 9 per draw, so the diver is drawn one pixel lower for half
				// of each cycle.
				simeCount++; // 水面上的浮动效果
				if (simeCount == 10)
					simeCount = 0;
				if (simeCount < 5) {
					Unt.drawBitmap(g, paint, manAlight1, manX - gameBGX, manY
							- gameBGY, 20);
				} else
					Unt.drawBitmap(g, paint, manAlight1, manX - gameBGX, manY + 1
							- gameBGY, 20);
			}
			// Spray over the diver while manCount is 12 to 35. swimCount cycles 0 to 9 in this
			// state, giving five values per spray image.
			if (manCount >= 12 && manCount < 36) {
				if (swimCount < 5) {
					Unt.drawBitmap(g, paint, splash12, manX + 3 - gameBGX, manY
							+ 24 - gameBGY, 20);
				} else if (swimCount >= 5 && swimCount < 10) {
					Unt.drawBitmap(g, paint, splash13, manX - gameBGX, manY + 6
							- gameBGY, 20);
				}
			}
			break;

		}
	}

	/**
	 * Top buttons, left to right: sound, menu, then pause or play, each placed after the widths of
	 * those before it.
	 */
	public void paintBtn(Canvas g) {
		drawBtnSound(g, paint);
		drawBtnMenu(g, paint);
		drawBtnPlay(g, paint);
	}

	/**
	 * The icon follows Cont.isSound (1 means on); the pressed variant is used while isKEY_SOUND is
	 * set.
	 */
	public void drawBtnSound(Canvas g, Paint p) { // 声音键
		if (Cont.isSound == 1) {
			if (isKEY_SOUND)
				Unt.drawBitmap(g, p, imgbtn_sound_open1, 0, 1, 20);
			else
				Unt.drawBitmap(g, p, imgbtn_sound_open2, 0, 1, 20);
		} else {
			if (isKEY_SOUND)
				Unt.drawBitmap(g, p, imgbtn_sound_close1, 0, 1, 20);
			else
				Unt.drawBitmap(g, p, imgbtn_sound_close2, 0, 1, 20);
		}
	}

	/**
	 * Placed right after the sound button's width.
	 */
	public void drawBtnMenu(Canvas g, Paint p) { // 菜单键
		if (isKEY_MENU)
			Unt.drawBitmap(g, p, imgbtn_menu1, imgbtn_sound_open1.getWidth(),
					1, 20);
		else
			Unt.drawBitmap(g, p, imgbtn_menu2, imgbtn_sound_open1.getWidth(),
					1, 20);
	}

	/**
	 * isKEY_PLAY is true while paused, so the play icon shows then and the pause icon otherwise.
	 * isKEY_PAUSE picks the pressed variant.
	 */
	public void drawBtnPlay(Canvas g, Paint p) { // 暂停键
		if (isKEY_PLAY)
			if (isKEY_PAUSE)
				Unt.drawBitmap(g, p, imgbtn_play1, imgbtn_sound_open1
						.getWidth()
						+ imgbtn_menu1.getWidth(), 1, 20);
			else
				Unt.drawBitmap(g, p, imgbtn_play2, imgbtn_sound_open1
						.getWidth()
						+ imgbtn_menu2.getWidth(), 1, 20);
		else if (isKEY_PAUSE)
			Unt.drawBitmap(g, p, imgbtn_pause1, imgbtn_sound_open1.getWidth()
					+ imgbtn_menu1.getWidth(), 1, 20);
		else
			Unt.drawBitmap(g, p, imgbtn_pause2, imgbtn_sound_open1.getWidth()
					+ imgbtn_menu2.getWidth(), 1, 20);

	}

	/**
	 * Re-enables the animator after the menu button or game over has stopped it.
	 */
	public void setstart() {
		animator.gemeState = true;
	}

	/**
	 * A press only sets highlight flags or enters keypad digits. Buttons and game taps act on
	 * release, at the release position. The method always returns true, so the view keeps
	 * receiving the gesture.
	 */
	public synchronized boolean onTouchEvent(MotionEvent event) {
		int x = ((int) event.getX());
		int y = ((int) event.getY());

		if (event.getAction() == MotionEvent.ACTION_DOWN) { // 按上的时候触发
			// The top buttons are hit-tested first, so a press on them never reaches the game or
			// the keypad.
			if (Unt.CheckTouch(x, y, 0, 1, imgbtn_menu1.getWidth(),
					imgbtn_menu1.getHeight()))
				isKEY_SOUND = true;
			else if (Unt.CheckTouch(x, y, imgbtn_menu1.getWidth(), 1,
					imgbtn_sound_open1.getWidth(), imgbtn_sound_open1
							.getHeight()))
				isKEY_MENU = true;
			else if (Unt.CheckTouch(x, y, imgbtn_menu1.getWidth()
					+ imgbtn_sound_open1.getWidth(), 1,
					imgbtn_play1.getWidth(), imgbtn_play1.getHeight()))
				isKEY_PAUSE = true;
			else if (!(manAct < 4) && playerACT != gameNum.length && !isOver
					&& !isReplay && isStart) {
				// Every slot's hit box has the size of numberRed[0], with its top one key height
				// above the slot's bottom offset. A hit enters the digit shown in that slot and
				// highlights the slot until release.
				for (int i = 0; i < arraynumbX.length; i++) {
					if (Unt.CheckTouch(x, y, arraynumbX[i], Cont.screenh - arraynumbY[i]
							- numberRed[0].getHeight(), numberRed[0]
							.getWidth(), numberRed[0].getHeight())) {
						keyUPNumber(numbInt[i]);
						ontouchnumb = i;
					}
				}
				// Returns here, so keypad presses skip the rest of the handler.
				return true;
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// Every release clears the highlight and all pressed flags before deciding what was
			// tapped.
			ontouchnumb = -1;
			isKEY_SOUND = false;
			isKEY_MENU = false;
			isKEY_PAUSE = false;
			if (Unt.CheckTouch(x, y, 0, 1, imgbtn_menu1.getWidth(),
					imgbtn_menu1.getHeight())) {
				// Cont.isSound 1 means sound is on. Tapping the button flips the value and stops
				// or starts the music service.
				if (Cont.isSound == 1) {
					Cont.isSound = 0;
					context.stopService(new Intent(context, MyService.class));
				} else {
					Cont.isSound = 1;
					context.startService(new Intent(context, MyService.class));

				}
			} else if (Unt.CheckTouch(x, y, imgbtn_menu1.getWidth(), 1,
					imgbtn_sound_open1.getWidth(), imgbtn_sound_open1
							.getHeight())) {
				// Menu: records the pause time, stops the animator and sends message 19 to the
				// MenuMain handler. The context must be a MenuMain, or the cast throws
				// ClassCastException.
				times.getPausetime();
				isContinue = true;
				animator.gemeState = false;
				Message msg = new Message();
				msg.what = 19;
				((MenuMain) context).handler.sendMessage(msg);
			} else if (Unt.CheckTouch(x, y, imgbtn_menu1.getWidth()
					+ imgbtn_sound_open1.getWidth(), 1,
					imgbtn_play1.getWidth(), imgbtn_play1.getHeight())) {
				// Pause toggle. postInvalidate requests a redraw at once, so the pause box appears
				// or disappears straight away.
				isKEY_PLAY = !isKEY_PLAY;
				isPass = !isPass;
				postInvalidate();
			} else {
				// Game taps are ignored while airborne and once the score screen has finished at
				// levels 0 to 2. Otherwise a tap ends the game on the finished total screen,
				// starts the run once the intro has settled at startCount 47, or makes the running
				// diver hop.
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

				// The score screen buttons respond only once overCount reaches 25, and not during
				// replay.
				if (((level < 3) && (overCount == 25))
						&& !isReplay // 如果游戏结束了，那么就提供继续或者回放
				) {
					// View Replay: puts the diver back at the start, already running, keeps level
					// and gameNum, clears progress, and rebuilds replayX and replayY from the
					// recording.
					if (Unt.CheckTouch(x, y, Cont.screenw / 2
							- imgbtn_select2.getWidth() / 2,
							(imgbtn_select2.getHeight() * 3 / 2) + 210,
							imgbtn_select2.getWidth(), imgbtn_select2.getHeight())) {
						manX = 8;
						manY = 139;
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
						// 解析记录下来的回放数据
						if (replayXCount > 0) { 
							replayX = new int[replayXCount];
							for (int i = 0; i < (replayXCount); i++) {
								replayX[i] = Integer.parseInt(replayPlayerX
										.substring(0, replayPlayerX.indexOf('@')));

								if (i < replayXCount) {
									replayPlayerX = replayPlayerX
											.substring(
													replayPlayerX.indexOf('@') + 1,
													replayPlayerX.length());
								}

							}
						}
						if (replayYCount > 0) {
							replayY = new int[replayYCount];
							for (int i = 0; i < (replayYCount); i++) {
								replayY[i] = Integer.parseInt(replayPlayerY
										.substring(0, replayPlayerY.indexOf('@')));
								if (i < replayYCount) {
									replayPlayerY = replayPlayerY
											.substring(
													replayPlayerY.indexOf('@') + 1,
													replayPlayerY.length());
								}
							}
						}
					}

					// Continue: at levels 0 and 1 it moves to the next level and runs reset. After
					// level 2 it stores the highest and lowest level scores in Cont, adds their
					// sum to Cont.score, and switches to level 3 with the intro panel restarted to
					// show the total.
					if (Unt.CheckTouch(x, y, Cont.screenw / 2
							- imgbtn_select2.getWidth() / 2,
							210,
							imgbtn_select2.getWidth(), imgbtn_select2.getHeight())
							&& (level < 3 && overCount == 25)
							&& level < 3) // 继续
					{
						if (level < 2) {
							level++;

							reset();
						} else {
							// Finds the max and min of three scores with two comparisons each; a
							// tie between levelScore1 and levelScore2 takes the second branch.
							// Example 50, 70, 60: 50 > 70 fails, 70 > 60 gives max 70, and 50 < 60
							// gives min 50.
							if (levelScore1 > levelScore2) {
								if (levelScore1 > levelScore3) {
									Cont.maxScore = levelScore1;
								} else
									Cont.maxScore = levelScore3;
								if (levelScore2 < levelScore3) {
									Cont.lowScore = levelScore2;
								} else
									Cont.lowScore = levelScore3;
							} else {
								if (levelScore2 > levelScore3) {
									Cont.maxScore = levelScore2;
								} else
									Cont.maxScore = levelScore3;
								if (levelScore1 < levelScore3) {
									Cont.lowScore = levelScore1;
								} else
									Cont.lowScore = levelScore3;
							}
							totleScore1 = levelScore1 + levelScore2 + levelScore3;
							Cont.score += totleScore1;
							level++;
							startCount = 0;
							startY = 320 ;
							isStart = false;
							isOver = false;
						}

					}
				} else if ((isOver && isReplay) // 如果游戏结束之后，继续游戏
						&& Unt.CheckTouch(
								x,
								y,
								Cont.screenw / 2 - imgbtn_select2.getWidth() / 2,
								210,
								imgbtn_select2.getWidth(), imgbtn_select2.getHeight())
				) {
					// During replay, the Continue button repeats the score-screen continue logic
					// once the replay's score card has finished.
					if ((level < 3 && overCount == 25)) {
						if (level < 3)
							if (level < 2) {
								level++;

								reset();
							} else {
								if (levelScore1 > levelScore2) {
									if (levelScore1 > levelScore3) {
										Cont.maxScore = levelScore1;
									} else
										Cont.maxScore = levelScore3;
									if (levelScore2 < levelScore3) {
										Cont.lowScore = levelScore2;
									} else
										Cont.lowScore = levelScore3;
								} else {
									if (levelScore2 > levelScore3) {
										Cont.maxScore = levelScore2;
									} else
										Cont.maxScore = levelScore3;
									if (levelScore1 < levelScore3) {
										Cont.lowScore = levelScore1;
									} else
										Cont.lowScore = levelScore3;
								}
								totleScore1 = levelScore1 + levelScore2
										+ levelScore3;
								Cont.score += totleScore1;
								level++;
								startCount = 0;
								startY = 320 ;
								isStart = false;
								isOver = false;
							}
					} else if (level == 3 && startCount == 93)
						gameOver = true;
				}
			}
		}
		return true;
	}

	/**
	 * Starts a hop and records manX as decimal text plus '@', so a replay hops at the same spot.
	 */
	public void keyUPJump() {
		manAct = 2;
		manCount = 0;
		replayPlayerX = replayPlayerX + manX + "" + "@";// 把这一次的位置存储起来
		replayXCount++;
	}

	/**
	 * Passes a digit to check only while airborne, with digits left and outside replay. The branch
	 * for 5 adds the final-screen and score-screen conditions before the same test.
	 */
	public void keyUPNumber(int keyCode) {
		switch (keyCode) {
		case 0:// 一个数字被按到的时候
			if (playerACT != gameNum.length && manAct == 4 && !isReplay)
				check(0);
			break;
		case 1:
			if (playerACT != gameNum.length && manAct == 4 && !isReplay)
				check(1);
			break;
		case 2:
			if (playerACT != gameNum.length && manAct == 4 && !isReplay)
				check(2);
			break;
		case 3:
			if (playerACT != gameNum.length && manAct == 4 && !isReplay)
				check(3);
			break;
		case 4:
			if (playerACT != gameNum.length && manAct == 4 && !isReplay)
				check(4);
			break;
		case 5:
			if (level == 3 && startCount == 93 || !(manAct == 4)
					|| playerACT == gameNum.length || (level < 3 && overCount == 25))
				return;
			if (!isReplay)
				check(5);
			break;
		case 6:
			if (playerACT != gameNum.length && manAct == 4 && !isReplay)
				check(6);
			break;
		case 7:
			if (playerACT != gameNum.length && manAct == 4 && !isReplay)
				check(7);
			break;
		case 8:
			if (playerACT != gameNum.length && manAct == 4 && !isReplay)
				check(8);
			break;
		case 9:
			if (playerACT != gameNum.length && manAct == 4 && !isReplay)
				check(9);
			break;
		}
	}
	/**
	 * One tick, called from the timer under the view's lock. While paused nothing changes, but a
	 * redraw is still requested. Otherwise the tick either posts the game-over statistics,
	 * animates the intro or the score card, or moves the diver state machine one step.
	 */
	public synchronized void animate_2() { // 动画
		if (!isPass) {
			if (gameOver) {
				times.getEnd();
				// Each finished game counts as three dives. Play time is added with one carry per
				// unit: 50 s plus 25 s becomes 15 s and one more minute.
				Cont.diveTimes += 3;
				Cont.secs += times.secs;
				if (Cont.secs >= 60) {
					Cont.secs = Cont.secs - 60;
					Cont.mins += 1;
				}
				Cont.mins += times.mins;
				if (Cont.mins >= 60) {
					Cont.mins = Cont.mins - 60;
					Cont.hour += 1;
				}
				Cont.hour += times.hour;
				// Integer average over all dives, e.g. a score of 500 over 6 dives gives 83.
				Cont.avgScore = Cont.score / Cont.diveTimes;
				// Stops further ticks, so this block does not repeat unless the animator is
				// re-enabled, then sends message 20 to the MenuMain handler.
				animator.gemeState = false;
				Message msg = new Message();
				msg.what = 20;
				((MenuMain) context).handler.sendMessage(msg);
			} else {
				// Drives the blinking replay label in paint.
				if (isReplay) {
					replayCount++;
					if (replayCount == 16) {
						replayCount = 0;
					}
				}
				if (!isStart) {

					// startY drops one pixel per tick once startCount passes 10, with 171 as its
					// floor; by startCount 47 it has dropped 37 pixels to 283. At level 3,
					// startCount goes on to 93 for the total panel.
					if (startCount < 47)// 游戏开始之前的动画
					{
						startCount++;
						if (startCount > 10) {
							if (startY > 171)
								startY--;
						}
					} else if (level == 3 && startCount < 93) {
						startCount++;
					}
				} else if (isOver) { // 游戏结束的时候显示的分数的动画
					// The score card rises 40 pixels per tick, from 160 to 40 in three ticks, then
					// overCount counts up to 25 one per tick.
					if (scoreCardY > 40)
						scoreCardY -= 40;

					else if (overCount < 25)
						overCount++;
				} else {
					switch (manAct) {
					case 1: // 朝右跑步
						// In replay, the hop fires when manX equals the next recorded jump
						// position.
						if (isReplay) { // 如果点了回放
							if ((replayXCount > replayCount1)
									&& (manX == replayX[replayCount1])) {
								manAct = 2;
								manCount = 0;
								if (replayCount1 < replayXCount)
									replayCount1++;
							}
						}
						// The diver runs 5 pixels per tick, and the camera follows once past
						// mid-screen. Past x 250 the diver is raised 10 pixels once. Past 441
						// without a hop it goes straight to airborne, skipping the bounce, so
						// speed keeps its current value.
						manCount++;
						manX += 5;
						if (manX > (Cont.screenw / 2))
							gameBGX += 5;
						if ((manX > 250) && (manY == 139))
							manY -= 10;
						if ((manX > 441)) {
							manAct = 4;
							manCount = 0;
						}
						// manCount loops 0 to 17 for the six run frames.
						if ((manCount == 18))
							manCount = 0;
						break;
					case 2:// 跳跃
						// The hop also moves 5 pixels per tick over 18 ticks. At tick 15, a diver
						// past x 350 lands on the board: past 441 it goes airborne, otherwise into
						// the bounce at manY 139. A hop that lands short returns to running at
						// tick 18.
						manCount++;
						manX += 5;
						if (manX > (Cont.screenw / 2))
							gameBGX += 5;
						if ((manX > 250) && (manY == 139))
							manY = 129;
						if (manCount == 15) {
							if (manX > 350) {
								if (manX > 441) {
									manAct = 4;
									manCount = 0;
									break;

								}
								manY = 139;
								manAct = 3;
								manCount = 0;
							}

							break;
						}
						if (manCount == 18) {
							manAct = 1;
							manCount = 0;
						}
						break;
					case 3:// 踏板起跳
						manCount++;
						manX += 1;
						if (manX > 80)
							gameBGX += 5;
						// After 3 ticks the bounce sets the launch speed from how far past x 350
						// the diver landed. For manX 420: (420 - 350) / 7 = 10, liftScore 80,
						// speed 20, and since 139 - 140 < 0, tempManY = 30 - 1 = 29. For manX 385:
						// speed 5, lift 40, speed 10, tempManY 100.
						if (manCount == 3) {
							manY = 0;
							speed = (manX - 350) / 7;
							liftScore = speed * 8;
							speed = speed * 2;
							if (liftScore > 100) {
								liftScore = 100;
							}

							if ((139 - speed * 7) < 0) {
								tempManY = 30 - (speed * 7 - 139);
							} else {
								tempManY = 100;
							}
							manCount = 0;
							manAct = 4;
						}
						break;
					case 4: // 空中动作
						manCount++;
						// Ticks 1 to 7 climb by speed pixels per tick. The camera rises by the
						// same amount because manY stays below 160 in this phase.
						if ((manCount < 8)) {
							manY -= speed;
							manX += speed;
							if (manY < 160)
								gameBGY -= speed;
							if (manX > (Cont.screenw / 2))
								gameBGX += speed;
						} else if (manCount >= 8 && manCount < 14) {
							// Ticks 8 to 13 fall 5 pixels per tick and start the pose animation.
							manY += 5;
							manX += speed;
							// In replay, reaching the height recorded at a digit entry counts that
							// digit as matched again.
							if (isReplay) {
								if (playerACT < replayYCount
										&& manY == replayY[replayCount2]) {
									playerACT++;
									if (replayCount2 < replayYCount)
									replayCount2++;

								}
							}
							// The camera scrolls down only once the diver is below tempManY.
							if (manY > tempManY)
								gameBGY += 5;
							if (manX > (Cont.screenw / 2))
								gameBGX += speed;
							// playerCount advances only while it is below 12 (level 0) or 6
							// (levels 1 and 2) ticks per matched digit, so poses never run ahead
							// of the digits entered. On selected ticks outside replay, the current
							// height is recorded for playback.
							switch (level) {
							case 0:
								if ((playerCount < 12 * playerACT)) {
									if (!isReplay) {
										switch (playerCount) { // 记录回放用的高度
										case 1:
										case 13:
										case 26:
										case 37:
										case 49:
											replayPlayerY = replayPlayerY
													+ manY + "" + "@";
											replayYCount++;
											break;
										}
									}
									playerCount++;
								}

								break;
							case 1:
								if ((playerCount < (6 * playerACT))) {
									if (!isReplay) {
										switch (playerCount) { // 记录回放用的高度
										case 1:
										case 7:
										case 13:
										case 19:
										case 25:
										case 31:
										case 37:
										case 43:
											replayPlayerY = replayPlayerY
													+ manY + "" + "@";
											replayYCount++;
											break;
										}
									}
									playerCount++;
								} else if (playerCount >= 6 * 8)
									playerCount++;
								break;
							case 2:
								if ((playerCount < 6 * playerACT)) {
									if (!isReplay) {
										switch (playerCount) { // 记录回放用的高度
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

											replayPlayerY = replayPlayerY
													+ manY + "" + "@";
											replayYCount++;
											break;
										}
									}
									playerCount++;
								}
								break;
							}

						} else if (gameBGY < 352) {
							// From tick 14 until gameBGY reaches 352, the same pose and recording
							// step runs and then the diver falls 5 pixels.
							switch (level) {
							case 0:
								if ((playerCount < 12 * playerACT)) {
									if (!isReplay) {
										switch (playerCount) { // 记录回放用的高度
										case 1:
										case 13:
										case 25:
										case 37:
										case 49:
											replayPlayerY = replayPlayerY
													+ manY + "" + "@";
											replayYCount++;
											break;
										}
									}
									playerCount++;
								}

								break;
							case 1:
								if ((playerCount < (6 * playerACT))) {
									if (!isReplay) {
										switch (playerCount) { // 记录回放用的高度
										case 1:
										case 7:
										case 13:
										case 19:
										case 25:
										case 31:
										case 37:
										case 43:
											replayPlayerY = replayPlayerY
													+ manY + "" + "@";
											replayYCount++;
											break;
										}
									}
									playerCount++;
								} else if (playerCount >= 6 * 8) {
									playerCount++;
								}
								break;
							case 2:
								if ((playerCount < 6 * playerACT)) {
									if (!isReplay) {
										switch (playerCount) { // 记录回放用的高度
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

											replayPlayerY = replayPlayerY
													+ manY + "" + "@";
											replayYCount++;
											break;
										}
									}
									playerCount++;
								}
								break;
							}
							manY += 5;
							if (isReplay) {
								if (playerACT < replayYCount) {
									if (manY == replayY[replayCount2]) {
										playerACT++;

										if (replayCount2 < replayYCount)
										replayCount2++;

									}
								}
							}
							if (manY > tempManY)
								gameBGY += 5;
							// With digits left, the dive becomes a failed fall once gameBGY passes
							// 282, scoring 2 entry points per digit entered. The next check needs
							// gameBGY above 302, which at 5 per tick comes later, so only a
							// finished sequence reaches the clean-entry state 7.
							if (!isEnd && gameBGY > 282) {
								manAct = 5;
								entryScore = playerACT * 2;
								manCount = 0;
							}
							if (gameBGY > 302) { 
								manAct = 7;
								manCount = 0;
							}
						}
						break;
					case 5: // 游戏结束沉入水底变成动画
						// Failed fall: manCount loops 0 to 5 for the two-frame animation while the
						// diver falls 5 pixels per tick, until gameBGY passes 302 and the splash
						// starts.
						manCount++; 
						if (manCount == 6) {
							manCount = 0;

						}
						if (gameBGY < 352) {
							manY += 5;
							if (manY > tempManY)
								gameBGY += 5;
							if (gameBGY > 302) { // 游戏失败，
								manAct = 6;
								manCount = 0;
							}
						}
						break;
					case 7:
						// Clean entry sinks 1 pixel per tick. At gameBGY 352 the diver is moved to
						// manY 450 with the camera at 360, and surfacing begins. swimCount runs
						// the splash up to 20, after which manCount loops 0 to 5.
						if (gameBGY < 352) {
							manY += 1;
							if (manY > tempManY)
								gameBGY += 1;
						} else if (gameBGY >= 352) {
							manY = 450;
							gameBGY = 360;
							manAct = 8;
							manCount = 0;
							swimCount = 0;
						}
						if (swimCount < 20) {
							swimCount++;
						} else {
							manCount++; 
							if (manCount == 6)
								manCount = 0;
						}
						break;
					case 6:
						// Failed splash: same sinking and hand-off to state 8 as state 7, with
						// manCount looping throughout.
						manCount++;
						if (manCount == 6)
							manCount = 0;
						if (gameBGY < 352) {
							manY += 1;
							if (manY > tempManY)
								gameBGY += 1;
						} else if (gameBGY >= 352) {
							manY = 450;
							gameBGY = 360;
							manAct = 8;
							manCount = 0;
							swimCount = 0;
						}
						if (swimCount < 20) {
							swimCount++;
						}
						break;
					case 8: 
						// Surfacing waits 11 ticks, then rises 1 pixel per tick with the camera
						// from 360 down to 323, which takes 37 ticks. Scores are then worked out
						// outside replay, and isOver hands the next ticks to the score card.
						manCount++; 
						if (manCount < 12) {
						} else {

							if (gameBGY > 323) {
								manY -= 1;
								gameBGY -= 1;
							} else {
								// A replay keeps the scores of the recorded dive.
								if (!isReplay) {
									// Skill starts at 90, loses 18, 11 or 9 per missing digit on
									// levels 0, 1 and 2, and gains entryScore/10. For example,
									// level 0 with 3 of 5 digits gives entryScore 6 and 90 - 36 +
									// 0 = 54; all 5 digits with entryScore 98 gives 99.
									switch (level) { 
									case 0:
										if (playerACT == 0) {
											skillScore = 0;
										} else
											skillScore = 90
													- (gameNum.length - playerACT)
													* 18 + entryScore / 10;
										break;
									case 1:
										if (playerACT == 0) {
											skillScore = 0;
										} else
											skillScore = 90
													- (gameNum.length - playerACT)
													* 11 + entryScore / 10;
										break;
									case 2:
										if (playerACT == 0) {
											skillScore = 0;
										} else
											skillScore = 90
													- (gameNum.length - playerACT)
													* 9 + entryScore / 10;
										break;
									}
									// The level total is lift + skill + entry, stored both for the
									// score card and in that level's slot.
									switch (level) {
									case 0:
										totleScore = levelScore1 = liftScore
												+ skillScore + entryScore;
										break;
									case 1:
										totleScore = levelScore2 = liftScore
												+ skillScore + entryScore;
										break;
									case 2:
										totleScore = levelScore3 = liftScore
												+ skillScore + entryScore;
										break;
									}
								}
								isOver = true;
							}

							// swimCount loops 0 to 9 to drive the spray frames in paintMan.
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
		// Requests a redraw from the timer thread on every tick, paused or not.
		postInvalidate();
	}
}
