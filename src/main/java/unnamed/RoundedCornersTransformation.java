/*
 * Glide bitmap transformation that redraws an image with rounded corners. The radius is fixed in
 * the constructor by converting dp to pixels. transform then draws the source through a shader
 * onto a same-size ARGB_8888 bitmap, taken from Glide's pool when one is available.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RoundedCornersTransformation extends BitmapTransformation {

  private float cornerRadius;
  public RoundedCornersTransformation(Context context) {
    this(context , 4);
  }

  /**
   * 单位 dp
   */
  public RoundedCornersTransformation(Context context , int cornerWidth) {
    super();
    // Uses the system display density, so the default 4 dp on a density-2.0 screen gives an 8 px
    // radius.
    float density = Resources.getSystem().getDisplayMetrics().density;
    cornerRadius = cornerWidth * density;
  }

  @Override
  public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
    return roundCrop(pool, toTransform);
  }

  private Bitmap roundCrop(BitmapPool pool, Bitmap bitmap) {
    if (bitmap == null) return null;

    // outWidth and outHeight are not used: the result always has the source's width and height.
    Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    if (result == null) {
      result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    }

    Canvas canvas = new Canvas(result);
    Paint paint = new Paint();
    // The shader paints the source pixels inside the rounded rectangle, and anti-aliasing smooths
    // the curved edges.
    paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    paint.setAntiAlias(true);
    RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
    canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
    return result;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
  }
}
