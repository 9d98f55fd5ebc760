// Stand-in for android-gif-drawable's GifImageView: an ImageView that shows a GIF resource (from
// setImageResource or android:src) as a GifDrawable, and any other image as ImageView does.
package pl.droidsonroids.gif;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.IOException;
import java.io.InputStream;

public class GifImageView extends AppCompatImageView {

    public GifImageView(Context context) {
        super(context);
    }

    /**
     * Only android:src is read; a GIF android:background stays plain, unlike the library's view,
     * which loads background GIFs too.
     */
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int src = attrs == null ? 0 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "src", 0);
        if (src != 0) {
            setImageResource(src);
        }
    }

    @Override
    public void setImageResource(int resId) {
        if (isGif(getResources(), resId)) {
            setImageDrawable(new GifDrawable(getResources(), resId));
        } else {
            super.setImageResource(resId);
        }
    }

    private static boolean isGif(Resources res, int resId) {
        byte[] head = new byte[4];
        try (InputStream in = res.openRawResource(resId)) {
            return in.read(head) == 4 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F' && head[3] == '8';
        } catch (IOException | Resources.NotFoundException e) {
            return false;
        }
    }
}
