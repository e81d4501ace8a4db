/*
 * Shows the online leaderboard as striped rows of text. Each constructor sets up a centred red
 * Paint with an asset font, then calls Unt.dogetscore to start the fetch. The rows arrive later
 * through the static setglobalString, which stores them in globalstr, shared by every instance.
 * onDraw calls invalidate each time, so the view keeps redrawing and shows "Loading ..." until
 * globalstr is set, then the rows. The text size is chosen from the view width after the rows are
 * drawn, so a new size takes effect on the next frame.
 */
package my.ixtaza.menu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import my.ixtaza.R;
import my.ixtaza.Unt;

/**
 * 这个类是读取网络排行榜的
 */
public class GlobalView extends View {
	Bitmap img_bg;

	/**
	 * Null until setglobalString gets a non-null array; a null argument leaves the previous rows
	 * in place.
	 */
	static String[] globalstr;
	Context context;
	long startTime = 0;
	Paint paint;

	/**
	 * 因为涉及到读取xml文件的操作 想获取读取View的初始化
	 * 
	 * @param context
	 * @param attrs
	 */
	public GlobalView(Context context, AttributeSet attrs) {

		super(context, attrs);
		intro(context);

		// 获取网络排行榜
        Unt.dogetscore();
	}

	/**
	 * 初始化界面的 操作内容
	 * 
	 * @param context
	 */
	public GlobalView(Context context) {

		super(context);
		intro(context);
		Unt.dogetscore();
	}

	/**
	 * 读取背景图片
	 */
	public void intro(Context context) {
		this.context = context;
		img_bg = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.menubg);
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.RED);
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setTypeface(Typeface.createFromAsset(context.getAssets(),
				"atrox.ttf"));
		paint.setStrokeCap(Paint.Cap.ROUND);
		// 将文字设置成居中显示

		paint.setTextAlign(Paint.Align.CENTER);
	}

	/**
	 * 读取排行数据的基本方法
	 */
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (canvas == null) {

		} else {
			long now = System.currentTimeMillis();
			// 距 startTime 至少20毫秒才绘制
			if (now - startTime >= 20) {
				drawBitmap(canvas);
				// Only widths 230, 300, 440 and 640 change the size; any other width keeps the
				// size the Paint already has.
				if (getWidth() == 230) {
					paint.setTextSize(16f);

				} else if (getWidth() == 300) {
					paint.setTextSize(22);

				} else if (getWidth() == 440) {
					paint.setTextSize(28);

				} else if (getWidth() == 640) {
					paint.setTextSize(34);
				}

			}

		}
		invalidate();
	}

	/**
	 * 遍历数组
	 * 
	 * @param canvas
	 */
	public void drawBitmap(Canvas canvas) {

		if (globalstr != null) {
			for (int i = 0; i < globalstr.length; i++) {
				if (i % 2 == 0) {
					Unt.doSetColorRgb(paint, 232, 251, 255);
				} else {
					Unt.doSetColorRgb(paint, 169, 237, 255);
				}
				// Each row is text size plus 2 pixels high; with size 22, row 3 fills y 72 to 96,
				// its text baseline is at 95 and its separator line at 96.
				Unt.fillRect(canvas, paint, 0, ((int) (2 + paint.getTextSize()))
						* i, getWidth(), (int) (2 + paint.getTextSize()));

				Unt.doSetColorRgb(paint, 0, 80, 186);

				canvas.drawText(globalstr[i], getWidth() / 2,
						(2 + paint.getTextSize()) * (i + 1) - 1, paint);
				canvas.drawLine(0, (2 + paint.getTextSize()) * (i + 1),
						getWidth(), (2 + paint.getTextSize()) * (i + 1), paint);
			}
			canvas.drawText(" ", 0, (2 + paint.getTextSize()) * 11, paint);
		} else {
			Unt.doSetColorRgb(paint, 0, 80, 186);
			canvas.drawText("Loading ...", getWidth() / 2, getHeight() / 2,
					paint);

		}
	}
	//得到一个数组
	 public static void setglobalString(String[] str){
		 if(str==null){
			 System.out.println("getScore====null");
		 }else{
			 globalstr=str; 
		 }
			  
		 } 
	 
}
