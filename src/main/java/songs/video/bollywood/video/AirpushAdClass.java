/*
 * Offers a static hook taking a Context whose body is empty, so calls do nothing.
 */
package songs.video.bollywood.video;

import android.content.Context;

public class AirpushAdClass {
    public static void airpushInterstialAd(Context context)
    {

    }
}
