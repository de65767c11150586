package hoststub;

import android.media.MediaPlayer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Stands in for the host's part of the media player: on a phone it decodes the app's raw media;
 * Robolectric's player knows no media by itself, so MediaPlayer.create(context, R.raw.x) gave null.
 * This gives it each raw WAV resource (android.resource://pkg/id) with its length from the header.
 */
@Implements(MediaPlayer.class)
public class ShadowRawMediaPlayer extends ShadowMediaPlayer {

    @Implementation
    @Override
    protected void setDataSource(String path) throws IOException {
        if (path.startsWith("android.resource://")) {
            int id = Integer.parseInt(path.substring(path.lastIndexOf('/') + 1));
            byte[] wav;
            try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(id)) {
                wav = in.readAllBytes();
            }
            int byteRate = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN).getInt(28);
            addMediaInfo(DataSource.toDataSource(path), new MediaInfo((wav.length - 44) * 1000 / byteRate, 0));
        }
        super.setDataSource(path);
    }
}
