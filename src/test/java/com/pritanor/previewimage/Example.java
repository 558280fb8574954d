/*
 * Passes a still image to Robolectric's shadow media retriever as a fake video, then prints the
 * sizes and duration ThumbnailLoader reports and writes its thumbnail bytes to target/thumb.png;
 * the image path and the duration in milliseconds come from system properties.
 */
package com.pritanor.previewimage;

import static android.media.MediaMetadataRetriever.*;
import static com.pritanor.previewimage.ThumbnailLoader.*;
import static org.robolectric.shadows.ShadowMediaMetadataRetriever.*;

import android.graphics.BitmapFactory;
import java.nio.file.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Example
{
	static String handOver(String image, String duration){
		// The shadow keys metadata by this absolute path, so later lookups must pass the returned
		// string.
		String clip = Path.of("clip").toAbsolutePath().toString();
		var frame = BitmapFactory.decodeFile(image);
		addMetadata(clip, METADATA_KEY_DURATION, duration);
		addMetadata(clip, METADATA_KEY_VIDEO_WIDTH, "" + frame.getWidth());
		addMetadata(clip, METADATA_KEY_VIDEO_HEIGHT, "" + frame.getHeight());
		// Frame time is in microseconds at half the duration, so "90000" ms gives 45,000,000.
		addFrame(clip, Long.parseLong(duration) * 1000 / 2, frame);
		return clip;
	}

	@Test
	public void run() throws Exception {
		String image = System.getProperty("image"), clip = handOver(image, System.getProperty("duration"));
		System.out.println("image " + ReturnMediaWidth(image, true) + "x" + ReturnMediaHeight(image, true)
				+ "\nclip " + ReturnMediaWidth(clip, false) + "x" + ReturnMediaHeight(clip, false) + ", " + ReturnMediaDuration(clip) + " ms");
		Files.write(Path.of("target/thumb.png"), ReturnMediaTextureBytes(clip));
	}
}
