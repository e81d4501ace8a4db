/*
 * Splash view that draws the loading image centred and a red progress bar that grows one pixel per
 * frame. Each onDraw ends with invalidate, so frames follow one another. When cont reaches 100, a
 * message with what=1 is sent to the handler of Main, which the context must be. The message is
 * sent again on every later frame.
 */
package my.ixtaza.loading;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import my.ixtaza.Main;
import my.ixtaza.R;
import my.ixtaza.Unt;

//增加loading功能。

public class LoadingView extends View {
	Bitmap img_loading;
	Paint paint;
	Context context;
	/**
	 * Bar fill width in pixels, counted from 0 up to 100.
	 */
	int cont;

	public LoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
		this.context = context;
	}

	public LoadingView(Context context) {
		super(context);
		init(context);
		this.context = context;
	}

	/**
	 * 初始笔刷的基本功能操作
	 */
	public void init(Context context) {

		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeCap(Paint.Cap.ROUND);
		img_loading = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.loading);

	}

	/**
	 * 进度条显示 最后显示到菜单界面
	 */
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (canvas == null || paint == null) {
		} else {
			if (img_loading != null) {

				// 3：水平和垂直居中
				Unt.drawBitmap(canvas, paint, img_loading, getWidth() / 2,
						getHeight() / 2, 3);
			}

			Unt.doSetColorRgb(paint, 255, 0, 0);
			// The frame starts one pixel further left and is 102 by 15, so a full 100-pixel fill
			// sits inside it; for width 480 the frame spans x 190 to 292 and the fill x 191 to
			// 291.
			Unt.fillRect(canvas, paint, getWidth()/2-49, getHeight() - 50, cont, 14);
			Unt.doSetColorRgb(paint, 0, 0, 0);
			Unt.drawRect(canvas, paint, getWidth()/2-50, getHeight() - 50, 102, 15);

			if (cont < 100) {
				cont++;

			} else {
				Message msg = new Message();
                msg.what=1;
                ((Main) context).handler.sendMessage(msg);
			}
		}
		invalidate();
	}

	/**
	 * 触屏事件
	 */
	public boolean onTouchEvent(MotionEvent evt) {
		// Coordinates are read but unused; returning true consumes every touch.
		evt.getX();
		evt.getY();
		return true;
	}

}
