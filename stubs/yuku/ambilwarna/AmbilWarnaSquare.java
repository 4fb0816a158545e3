// Stand-in for the colour picker library's square view: the served one keeps its hue setter,
// setHue(float), package-private, and ColorPickerDialog calls it from another package.
package yuku.ambilwarna;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/** The saturation (left to right) and value (top to bottom) square of one hue. */
public class AmbilWarnaSquare extends View {
    private final Paint paint = new Paint();
    private final float[] hueColor = {0f, 1f, 1f};

    public AmbilWarnaSquare(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the hue, in degrees, that the square shows. */
    public void setHue(float hue) {
        hueColor[0] = hue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Shader value = new LinearGradient(0f, 0f, 0f, getHeight(), Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
        Shader saturation = new LinearGradient(0f, 0f, getWidth(), 0f, Color.WHITE, Color.HSVToColor(hueColor), Shader.TileMode.CLAMP);
        paint.setShader(new ComposeShader(value, saturation, PorterDuff.Mode.MULTIPLY));
        canvas.drawRect(0f, 0f, getWidth(), getHeight(), paint);
    }
}
