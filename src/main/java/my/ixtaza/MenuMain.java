/*
 * Runs the game's front end in one activity: each to-method loads one screen layout and binds its
 * buttons, and most buttons post a number code to the handler field, which calls the next screen
 * method. The display width read in onCreate picks one of four fixed-size game views. That view is
 * built when a game first starts and is kept in a field, so the in-game menu can resume it. A
 * sound button on every screen flips the shared Cont.isSound flag and starts or stops MyService.
 * The score card ranks the finished score into Cont.Topscore and saves it to shared preferences.
 * Its submit path collects a name and email through a managed dialog before calling
 * Unt.dosubscore.
 */
package my.ixtaza;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import my.ixtaza.game.GameView1280_720;
import my.ixtaza.game.GameView320_240;
import my.ixtaza.game.GameView480_320;
import my.ixtaza.game.GameView800_480;

public class MenuMain extends Activity implements MData{
	TextView textview,topview1,topview2,topview3,topview4,topview5;
	TextView titleview1,titleview2;
	TextView view1,view2,view3,view4,view5;
	TextView textlowScore,textdiveTimes,textmaxScore,textavgScore,textTotalTime;
    LinearLayout layout;
    /**
     * toMenu fills this with six buttons and toGameMenu with four, so it holds only the buttons of
     * the screen now shown.
     */
    Button[] btn_menu;
    /**
     * Each screen points these fields at its own layout's views, and the listeners read them at
     * click time, so a click acts on the current screen's button.
     */
    Button btn_back, btn_next, btn_sumbit, soundStart;
    /**
     * toMenu and toGameMenu set this to the activity. Listeners, dialogs and the game view
     * constructors all use it, so toMenu must run first, which onCreate does.
     */
    Context context;
    /**
     * Loaded once in onCreate and then applied to the text of every screen.
     */
    Typeface typeface;
    /**
     * Resolution code. It stays 0 until onCreate matches a width, then holds 101 to 104. At 0,
     * toGame and the start button do nothing.
     */
    byte drawable_id = 0;
	/**
	 * One field per supported resolution. Only the one that matches drawable_id is ever built, and
	 * it stays alive across screen changes.
	 */
	GameView1280_720 gmview1280_720;
	GameView800_480 gmview800_480;
	GameView480_320 gmview480_320;
	GameView320_240 gmview320_240;
	
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The display width picks the game view: 240 gives 101 (GameView320_240), 320 gives 102,
        // 480 gives 103 and 720 gives 104 (GameView1280_720). For example, a 480-wide display uses
        // GameView800_480. Any other width leaves drawable_id at 0.
        switch(this.getWindowManager().getDefaultDisplay().getWidth()) {
        case 240:
			drawable_id = 101;
			break;
		case 320:
			drawable_id = 102;
			break;
		case 480:
			drawable_id = 103;
			break;
		case 720:
			drawable_id = 104;
			break;
		default:
			break;
		}
        typeface = Typeface.createFromAsset(getAssets(), "atrox.ttf");//设定字体
        // Screen size goes into the shared Cont fields for other code to read.
        Cont.screenw = this.getWindowManager().getDefaultDisplay().getWidth();
        Cont.screenh = this.getWindowManager().getDefaultDisplay().getHeight();
        System.out.println("getWidth=" + getWindowManager().getDefaultDisplay().getWidth()); 
        // Showing the menu here also sets context, which every later listener and dialog needs.
        toMenu();//转入主菜单
}
/**
 * 音乐服务控制*/
  public void startSound() {//开启音乐播放服务
    // Builds its Intent from context, so toMenu must have run before this is called.
    startService(new Intent(context,MyService.class));	
}
  public void stopSound() {//关闭音乐播放服务
    stopService(new Intent(context,MyService.class));
}
  public void toGame() {
	  // Shows the game view that toGamestart built for this resolution. A drawable_id of 0 leaves
	  // the current screen unchanged.
	  switch(drawable_id) {
	  case 101:
		  setContentView(gmview320_240);
		  break;
	  case 102:
		  setContentView(gmview480_320);
		  break;
	  case 103:
		  setContentView(gmview800_480);
		  break;
	  case 104:
		  setContentView(gmview1280_720);
		  break;
		  default:
		  break;
	  }         
}
  public void toMenu() {
	  // Every screen switch replaces the whole content view, so the views and listeners bound
	  // below last only until the next switch.
	  setContentView(R.layout.drawmenu);
	  context = this;
	  btn_menu = new Button[6];
	  soundStart = (Button)findViewById(R.id.sound_btn);
	  // The background is set only when sound is on. When it is off, the layout's own background
	  // stays.
	  if(Cont.isSound==1)
	  { soundStart.setBackgroundResource(R.drawable.btnsound_yes1);}
	  // Flips the shared flag (1 on, 0 off), starts or stops MyService to match, and swaps the
	  // icon. Every screen repeats this same listener.
	  soundStart.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				if(Cont.isSound==1)
				{
					Cont.isSound = 0;
					stopService(new Intent(context,MyService.class));
					soundStart.setBackgroundResource(R.drawable.btnsound_no1);
				}
				else
				{
					Cont.isSound = 1;
					startService(new Intent(context,MyService.class));
					soundStart.setBackgroundResource(R.drawable.btnsound_yes1);
				}
			}
	  });
	  btn_menu[0] = (Button)findViewById(R.id.menu1);btn_menu[0].setTypeface(typeface);
	  // Menu buttons only post a code. The handler runs the switch after this click returns, so
	  // the views are not replaced in the middle of the callback. Codes 10 to 14 open start,
	  // instructions, top scores, global scorecard and about.
	  btn_menu[0].setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				Message message = new Message();
				message.what = 10;
				handler.sendMessage(message);
			}
		});
	  btn_menu[1] = (Button)findViewById(R.id.menu2);btn_menu[1].setTypeface(typeface);
	  btn_menu[1].setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				Message message = new Message();
				message.what = 11;
				handler.sendMessage(message);
			}
		});
	  btn_menu[2] = (Button)findViewById(R.id.menu3);btn_menu[2].setTypeface(typeface);
	  btn_menu[2].setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				Message message = new Message();
				message.what = 12;
				handler.sendMessage(message);
			}
		});
	  btn_menu[3] = (Button)findViewById(R.id.menu4);btn_menu[3].setTypeface(typeface);
	  btn_menu[3].setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				Message message = new Message();
				message.what = 13;
				handler.sendMessage(message);
			}
		});
	  btn_menu[4] = (Button)findViewById(R.id.menu5);btn_menu[4].setTypeface(typeface);
	  btn_menu[4].setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				Message message = new Message();
				message.what = 14;
				handler.sendMessage(message);
			}
		});
	  btn_menu[5] = (Button)findViewById(R.id.menu6);btn_menu[5].setTypeface(typeface);
	  btn_menu[5].setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				// Exit skips the handler and opens the confirmation dialog at once.
				toexitdialog();
			} 
		});
  }
  public void toGamestart() {
	    setContentView(R.layout.drawgamestart);
		textview = (TextView)findViewById(R.id.gamestarttext);textview.setTypeface(typeface);
	    soundStart = (Button)findViewById(R.id.sound_btn_gamestart);
	    btn_back = (Button)findViewById(R.id.btn_gamestart_menu);
	    btn_next = (Button)findViewById(R.id.gamestarttext1);btn_next.setTypeface(typeface);
	    // Builds the view for this resolution only on first use and reuses it after that. It calls
	    // gameStart on the view, then posts 4 so toGame puts it on screen.
	    btn_next.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				switch(drawable_id) {
				case 101:
					if(gmview320_240==null){
						gmview320_240 = new GameView320_240(context);
					}
					gmview320_240.gameStart();
					break;
				case 102:
					if(gmview480_320==null){
						gmview480_320 = new GameView480_320(context);
					}
					gmview480_320.gameStart();
					break;
				case 103:
					if(gmview800_480==null){
						gmview800_480 = new GameView800_480(context);
					}
					gmview800_480.gameStart();
					break;
				case 104:
					if(gmview1280_720==null){
						gmview1280_720 = new GameView1280_720(context);
					}
					gmview1280_720.gameStart();
					break;
					default:
					break;
				}
				try{ Thread.sleep(20); }catch (InterruptedException e) { e.printStackTrace(); }
				Message message = new Message();
				message.what = 4;
				handler.sendMessage(message);
			}
	    });   
	    // Code 3 goes back to the main menu. Every back button in this class uses it.
	    btn_back.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
					Message message = new Message();
					message.what = 3;
					handler.sendMessage(message);
			}
	    });	     
		if(Cont.isSound==1)
	    { soundStart.setBackgroundResource(R.drawable.btnsound_yes1);}
	    soundStart.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				if(Cont.isSound==1)
				{
					Cont.isSound = 0;
					stopService(new Intent(context,MyService.class));
					soundStart.setBackgroundResource(R.drawable.btnsound_no1);
				}
				else
				{
					Cont.isSound = 1;
					startService(new Intent(context,MyService.class));
					soundStart.setBackgroundResource(R.drawable.btnsound_yes1);
				}
			}
	    }); 
  }
  public void toInstructions() {
	  setContentView(R.layout.drawinstruction);	
	    soundStart = (Button)findViewById(R.id.sound_btn_instr);
		textview = (TextView)findViewById(R.id.instructiontext); textview.setTypeface(typeface);
	    btn_back = (Button)findViewById(R.id.btn_instr_menu);
	    btn_back.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
					Message message = new Message();
					message.what = 3;
					handler.sendMessage(message);
			}
	    });	
		if(Cont.isSound==1)
	    { soundStart.setBackgroundResource(R.drawable.btnsound_yes1);}
	    soundStart.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				if(Cont.isSound==1)
				{
					Cont.isSound = 0;
					stopService(new Intent(context,MyService.class));
					soundStart.setBackgroundResource(R.drawable.btnsound_no1);
				}
				else
				{
					Cont.isSound = 1;
					startService(new Intent(context,MyService.class));
					soundStart.setBackgroundResource(R.drawable.btnsound_yes1);
				}
			}
	    }); 
  }
  public void toTop() {
	  setContentView(R.layout.drawtop);	
	  soundStart = (Button)findViewById(R.id.sound_btn_top);
	  btn_back = (Button)findViewById(R.id.btn_top_menu);
	  btn_back.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
					Message message = new Message();
					message.what = 3;
					handler.sendMessage(message);
			}
	  });
	  if(Cont.isSound==1)
	    { soundStart.setBackgroundResource(R.drawable.btnsound_yes1);}
	  soundStart.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				if(Cont.isSound==1)
				{
					Cont.isSound = 0;
					stopService(new Intent(context,MyService.class));
					soundStart.setBackgroundResource(R.drawable.btnsound_no1);
				}
				else
				{
					Cont.isSound = 1;
					startService(new Intent(context,MyService.class));
					soundStart.setBackgroundResource(R.drawable.btnsound_yes1);
				}
			}
	  });
	  // Only the first five entries are shown. Cont.Topscore also has a sixth slot, which
	  // saveTopScore writes the incoming score into.
	  topview1 = (TextView) findViewById(R.id.toptext1);topview1.setTypeface(typeface);topview1.setText(""+Cont.Topscore[0]);
      topview2 = (TextView) findViewById(R.id.toptext2);topview2.setTypeface(typeface);topview2.setText(""+Cont.Topscore[1]);
      topview3 = (TextView) findViewById(R.id.toptext3);topview3.setTypeface(typeface);topview3.setText(""+Cont.Topscore[2]);
      topview4 = (TextView) findViewById(R.id.toptext4);topview4.setTypeface(typeface);topview4.setText(""+Cont.Topscore[3]);
      topview5 = (TextView) findViewById(R.id.toptext5);topview5.setTypeface(typeface);topview5.setText(""+Cont.Topscore[4]);
	  textview = (TextView) findViewById(R.id.toptext1);
	  view1 = (TextView) findViewById(R.id.top1);view1.setTypeface(typeface);
      view2 = (TextView) findViewById(R.id.top2);view2.setTypeface(typeface);
      view3 = (TextView) findViewById(R.id.top3);view3.setTypeface(typeface);
      view4 = (TextView) findViewById(R.id.top4);view4.setTypeface(typeface);
      view5 = (TextView) findViewById(R.id.top5);view5.setTypeface(typeface);
      titleview1 = (TextView) findViewById(R.id.toptitle1);titleview1.setTypeface(typeface);
      titleview2 = (TextView) findViewById(R.id.toptitle2);titleview2.setTypeface(typeface);
  }
  public void toGlobalscorecard() {
	  // This screen shows only its layout plus the back and sound buttons; no score data is filled
	  // in here.
	  setContentView(R.layout.drawglobalscorecard);	
	  soundStart = (Button)findViewById(R.id.sound_btn_global);
	  btn_back = (Button)findViewById(R.id.btn_global_menu);
	  btn_back.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
					Message message = new Message();
					message.what = 3;
					handler.sendMessage(message);
			}
	  });
	  if(Cont.isSound==1)
      { soundStart.setBackgroundResource(R.drawable.btnsound_yes1);}
	  soundStart.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				if(Cont.isSound==1)
				{
					Cont.isSound = 0;
					stopService(new Intent(context,MyService.class));
					soundStart.setBackgroundResource(R.drawable.btnsound_no1);
				}
				else
				{
					Cont.isSound = 1;
					startService(new Intent(context,MyService.class));
					soundStart.setBackgroundResource(R.drawable.btnsound_yes1);
				}
			}
	  });
  }
  public void toAbout() {
	  setContentView(R.layout.drawabout);	
	  textview = (TextView)findViewById(R.id.aboutText); textview.setTypeface(typeface);
	  soundStart = (Button)findViewById(R.id.sound_btn_about);
	  btn_back = (Button)findViewById(R.id.btn_about_menu);
	  btn_back.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
					Message message = new Message();
					message.what = 3;
					handler.sendMessage(message);
			}
	  });
	  if(Cont.isSound==1)
      { soundStart.setBackgroundResource(R.drawable.btnsound_yes1);}
	  soundStart.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				if(Cont.isSound==1)
				{
					Cont.isSound = 0;
					stopService(new Intent(context,MyService.class));
					soundStart.setBackgroundResource(R.drawable.btnsound_no1);
				}
				else
				{
					Cont.isSound = 1;
					startService(new Intent(context,MyService.class));
					soundStart.setBackgroundResource(R.drawable.btnsound_yes1);
				}
			}
	  });
 }
  /**
   * Pause menu shown while a game runs. Its first two actions expect the game view for drawable_id
   * to have been built already by the start screen.
   */
  public void toGameMenu()
  {
	    setContentView(R.layout.drawgamemenu);
	    context = this;
	    btn_menu = new Button[4];
	    soundStart = (Button)findViewById(R.id.sound_btn_gamemenu);
	    if(Cont.isSound==1)
	    { soundStart.setBackgroundResource(R.drawable.btnsound_yes1);}
	    soundStart.setOnClickListener(new View.OnClickListener(){
				public void onClick(View v) {
					if(Cont.isSound==1)
					{
						Cont.isSound = 0;
						stopService(new Intent(context,MyService.class));
						soundStart.setBackgroundResource(R.drawable.btnsound_no1);
					}
					else
					{
						Cont.isSound = 1;
						startService(new Intent(context,MyService.class));
						soundStart.setBackgroundResource(R.drawable.btnsound_yes1);
					}
				}
	    });
	    btn_menu[0] = (Button)findViewById(R.id.gamemenu1);btn_menu[0].setTypeface(typeface);
	    // After the calls below, posts 4 to show the same view again, so play continues in the
	    // existing object rather than a new one.
	    btn_menu[0].setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				switch(drawable_id) {
					case 101:
						gmview320_240.setstart();  //恢复动画
						gmview320_240.times.getStart();//恢复标尺
						break;
					case 102:
						gmview480_320.setstart();  //恢复动画
						gmview480_320.times.getStart();//恢复标尺	
						break;
					case 103:
						gmview800_480.setstart();  //恢复动画
						gmview800_480.times.getStart();//恢复标尺
						break;
					case 104:
						gmview1280_720.setstart();  //恢复动画
						gmview1280_720.times.getStart();//恢复标尺
						break;
				default:
					break;
				}
				Message message = new Message();
				message.what = 4;
				handler.sendMessage(message);
			}
	  });
	    btn_menu[1] = (Button)findViewById(R.id.gamemenu2);btn_menu[1].setTypeface(typeface);
	    // Sets isContinue to false on the running view, then goes to the start screen (10), whose
	    // next button calls gameStart on that same object.
	    btn_menu[1].setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				switch(drawable_id) {
					case 101:
						gmview320_240.isContinue = false;
						break;
					case 102:
						gmview480_320.isContinue = false;	
						break;
					case 103:
						gmview800_480.isContinue = false;
						break;
					case 104:
						gmview1280_720.isContinue = false;
						break;
				default:
				break;
				}
				Message message = new Message();
				message.what = 10;
				handler.sendMessage(message);
			}
      });
	    btn_menu[2] = (Button)findViewById(R.id.gamemenu3);btn_menu[2].setTypeface(typeface);
	    btn_menu[2].setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				Message message = new Message();
				message.what = 3;
				handler.sendMessage(message);
			} 
		});
	    btn_menu[3] = (Button)findViewById(R.id.gamemenu4);btn_menu[3].setTypeface(typeface);
	    btn_menu[3].setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				toexitdialog();
			} 
		});
  }
  public void toScoreCard() {
	  setContentView(R.layout.drawscorecard);
	  soundStart = (Button)findViewById(R.id.sound_btn_scard);
      // Fills the statistics straight from the Cont fields; the spaces around each value are only
      // for display.
      textdiveTimes = (TextView) findViewById(R.id.scardtext1);textdiveTimes.setTypeface(typeface);textdiveTimes.setText(" "+ Cont.diveTimes+ " ");
      textmaxScore = (TextView) findViewById(R.id.scardtext2);textmaxScore.setTypeface(typeface);textmaxScore.setText(" "+ Cont.maxScore + " ");
      textlowScore = (TextView) findViewById(R.id.scardtext3);textlowScore.setTypeface(typeface);textlowScore.setText(" "+ Cont.lowScore+ " ");
      textavgScore = (TextView) findViewById(R.id.scardtext4);textavgScore.setTypeface(typeface);textavgScore.setText(" "+ Cont.avgScore+ " ");
      // Time is shown from three separate Cont fields, for example "0 hrs 3 mins 7 secs".
      textTotalTime = (TextView) findViewById(R.id.scardtext5);textTotalTime.setTypeface(typeface);textTotalTime.setText(Cont.hour+" hrs "+Cont.mins+" mins "+Cont.secs+" secs" );
      view1 = (TextView) findViewById(R.id.scar1);view1.setTypeface(typeface);
      view2 = (TextView) findViewById(R.id.scar2);view2.setTypeface(typeface);
      view3 = (TextView) findViewById(R.id.scar3);view3.setTypeface(typeface);
      view4 = (TextView) findViewById(R.id.scar4);view4.setTypeface(typeface);
      view5 = (TextView) findViewById(R.id.scar5);view5.setTypeface(typeface);
      titleview1 = (TextView) findViewById(R.id.scartitle1);titleview1.setTypeface(typeface);
      btn_back = (Button) findViewById(R.id.scardmenu);btn_back.setTypeface(typeface);
      btn_back.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				// Both exits rank the score before leaving, and each press inserts Cont.score into
				// the table once.
				saveTopScore();
				Message message = new Message();
				message.what = 3;
				handler.sendMessage(message);
			}
      });
      btn_sumbit = (Button) findViewById(R.id.scardsumbit);btn_sumbit.setTypeface(typeface);
      btn_sumbit.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				saveTopScore();
				Message message = new Message();
				// Code 21 makes the handler call showDialog(DIALOG3) for the name and email entry.
				message.what = 21;
				handler.sendMessage(message);
			}
      });
	  if(Cont.isSound==1)
	  {soundStart.setBackgroundResource(R.drawable.btnsound_yes1);}
      soundStart.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				if(Cont.isSound==1)
				{
					Cont.isSound = 0;
					stopService(new Intent(context,MyService.class));
					soundStart.setBackgroundResource(R.drawable.btnsound_no1);
				}
				else
				{
					Cont.isSound = 1;
					startService(new Intent(context,MyService.class));
					soundStart.setBackgroundResource(R.drawable.btnsound_yes1);
				}
			}
      });
  }
  /**
   * 存取高分数等数据*/
  void saveTopScore(){ 
	  // The score goes into slot 5, the spare slot after the five shown entries. The sort below
	  // orders all slots from high to low, so the lowest score ends in slot 5 and drops off the
	  // shown list.
	  Cont.Topscore[5] = Cont.score;
	 int temp, swaps;
	 // Example: {90,70,50,30,10,0} with score 60 becomes {90,70,50,30,10,60}. Pass 0 swaps 10 and
	 // 60, pass 1 swaps 30 and 60, pass 2 swaps 50 and 60, and pass 3 makes no swap and stops,
	 // leaving {90,70,60,50,30,10}.
	 for(int j =0 ;j<Cont.Topscore.length;j++) {
		 swaps = 0;
		for(int i = 0;i<Cont.Topscore.length-j-1;i++) {
			// The strict less-than leaves equal scores where they are, so ties keep their order
			// and an already sorted array takes one pass.
			if(Cont.Topscore[i]<Cont.Topscore[i+1]) {
				temp = Cont.Topscore[i];
				Cont.Topscore[i]= Cont.Topscore[i+1];
				Cont.Topscore[i+1] = temp;
				swaps++;
			}
		}
		// No swaps means the array is already in order, so the remaining passes are skipped.
		if(swaps==0) {
			break;
		}
	 }
     // Mode 0 is the private mode, and Unt.Gamename names the preference file. Only the first
     // Topscorename.length entries are written, each under its own key, and commit writes them
     // before returning.
     SharedPreferences.Editor editor = getSharedPreferences(Unt.Gamename,0).edit();
    for(int i=0;i<Topscorename.length;i++){
	editor.putInt(Topscorename[i], Cont.Topscore[i]);
    }
    editor.commit();
  }
  void saveUserInfo(){ 
	  SharedPreferences.Editor editor = getSharedPreferences(Unt.Gamename,0).edit();
	  // The name and email go into the same preference file as the scores, under the keys strname
	  // and stremail.
	  editor.putString("strname",Unt.strname);
	  editor.putString("stremail",Unt.stremail);
	  editor.commit();
  }
  /**
   * 以下提交成绩用到的输入框*/
	final int DIALOG3 = 3;
	/**
	 * The activity calls this for showDialog. Android builds a managed dialog once per id and then
	 * reuses it, so buildDialog3 runs only on the first showDialog(DIALOG3). Any other id returns
	 * null.
	 */
	protected Dialog onCreateDialog(int id) {
	    Dialog dialog = null;
	    switch (id) {
	    case DIALOG3:
	      dialog = buildDialog3(context);
	      break;
	    }
	    return dialog;
	  }
	private Dialog buildDialog3(Context midlet) {
	    LayoutInflater factory = LayoutInflater.from(this);
	    final View textEntryView = factory
	        .inflate(R.layout.alert_dialog_text_entry, null);
        final EditText ename = (EditText) textEntryView.findViewById(R.id.username_edit);
        final EditText eemail = (EditText) textEntryView.findViewById(R.id.password_edit);
        // The fields are prefilled from the Unt values when the dialog is built, and because the
        // dialog is reused, only the first build does this.
        ename.setText(Unt.strname);
        eemail.setText(Unt.stremail);
	    return new AlertDialog.Builder(context).setTitle("Please Enter").setView(
	        textEntryView).setPositiveButton("Ok",
	        new DialogInterface.OnClickListener() {
	          public void onClick(DialogInterface dialog, int whichButton) {
	        	  Unt.strname = ename.getText().toString();
	        	  Unt.stremail = eemail.getText().toString();
	        	  // Both fields must be non-empty: then the pair is saved, Unt.dosubscore is
	        	  // called and the menu is shown. For example, a name with an empty email takes
	        	  // the else branch.
	        	  if (Unt.strname.length()>0  && Unt.stremail.length()>0 ) {
	        		  saveUserInfo();
            		  Unt.dosubscore();
	    			Message message = new Message();
					message.what = 3;
					handler.sendMessage(message);
		        }
	        	 else {
	        		 AlertDialog.Builder alertDialog = new AlertDialog.Builder(context); 
	        		 alertDialog.setTitle("Please fill the fields");
	        		  alertDialog.setNegativeButton("Ok", new DialogInterface.OnClickListener() { 
	        					public void onClick(DialogInterface dialog, int which) { 
	        						// Reopens the same entry dialog, so the user stays in this
	        						// loop until both fields are filled or Cancel is pressed.
	        						showDialog(DIALOG3);
	        					} 
	        			}); 
	        			alertDialog.show();
	        	 }
	          }
	        }).setNegativeButton("Cancel",
	        new DialogInterface.OnClickListener() {
	          public void onClick(DialogInterface dialog, int whichButton) {
	  			// Cancel goes back to the menu without submitting. saveTopScore has already ranked
	  			// the score before this dialog opened.
	  			Message message = new Message();
				message.what = 3;
				handler.sendMessage(message);
	          }
	        }).create();
	  }
  public boolean onKeyDown(int keyCode, KeyEvent event) {
	  boolean consumed = true;
	  // Back on key down always opens the exit dialog instead of leaving the screen, and returns
	  // true to stop the default handling. All other keys go to the superclass.
	  if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK){//监听返回键
    		toexitdialog();
	  } else {
      	 consumed = super.onKeyDown(keyCode, event);
	  }
    return consumed;
  }
  protected void toexitdialog(){
      // Builds the dialog from context, so toMenu must have set it before this runs.
      AlertDialog.Builder builder= new AlertDialog.Builder(context);//定义强制退出程序所用的对话框
      builder.setMessage("Do you want to exit?");
      builder.setTitle("Warning");
      builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() { //设置确定按钮及对应的动作
              public void onClick(DialogInterface dialog, int which) {
               // Yes calls onDestroy directly instead of finishing the activity in the normal way.
               onDestroy();
              }
      });
      builder.setNegativeButton("No", new DialogInterface.OnClickListener(){ //设置取消按钮及对应的动作
              // No does nothing further, and the dialog closes on the click, leaving the current
              // screen as it was.
              public void onClick(DialogInterface dialog, int which) {
              }
      });
      builder.create().show(); //显示对话框
}
  protected void onDestroy() {  
      super.onDestroy();  
      // System.exit(0) ends the whole process here, whatever screen was showing.
      System.gc();  
      System.exit(0);  
      finish();  
      }  
  
  /**
   * 以下为handler的消息处理，用来转换界面*/
  public Handler handler = new Handler() {
		// The handler is created as a field by the thread that constructs the activity, so its
		// messages run on that thread. Codes: 3 menu, 4 game, 10 start, 11 instructions, 12 top
		// scores, 13 global scorecard, 14 about, 15 exit dialog, 19 pause menu, 20 score card, 21
		// entry dialog; any other code is ignored. The field is public, so code that holds the
		// activity can post these codes; no button here sends 15, 19 or 20.
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 3:
				toMenu();
				break;
			case 4:
				toGame();
		    	break;
			case 10:
				toGamestart();
				break;
			case 11:
				toInstructions();
				break;
			case 12:
				toTop();
				break;
			case 13:
				toGlobalscorecard();
				break;
			case 14:
				toAbout();
				break;
			case 15:
				toexitdialog();
				break;
			case 19:
				toGameMenu();
				break;
			case 20:
				toScoreCard();
				break;
			case 21:
				showDialog(DIALOG3);
			break;
			}
		}
    };
}
