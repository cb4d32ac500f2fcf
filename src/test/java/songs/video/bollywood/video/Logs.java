package songs.video.bollywood.video;

import org.robolectric.shadows.ShadowLog;

/** Reads what the stand-ins were asked, from the log. */
final class Logs {

    static int count(String tag, String text) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                count++;
            }
        }
        return count;
    }
}
