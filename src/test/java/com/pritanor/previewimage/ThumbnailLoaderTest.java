/*
 * Checks ThumbnailLoader against a shadowed 90-second clip built from a 3x2 test picture: the
 * thumbnail decodes to the same pixels as the picture, the clip's duration and sizes match, the
 * picture's own sizes read with true, and the picture itself yields no thumbnail bytes.
 */
package com.pritanor.previewimage;

import static com.pritanor.previewimage.ThumbnailLoader.*;
import static org.junit.Assert.*;

import android.graphics.BitmapFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThumbnailLoaderTest
{
	@Test
	public void jobs(){
		String image = "src/test/resources/picture.png", clip = Example.handOver(image, "90000");
		byte[] thumb = ReturnMediaTextureBytes(clip);
		assertTrue(BitmapFactory.decodeByteArray(thumb, 0, thumb.length).sameAs(BitmapFactory.decodeFile(image)));
		assertEquals(90000, ReturnMediaDuration(clip));
		assertEquals(3, ReturnMediaWidth(clip, false));
		assertEquals(2, ReturnMediaHeight(clip, false));
		assertEquals(3, ReturnMediaWidth(image, true));
		assertEquals(2, ReturnMediaHeight(image, true));
		assertNull(ReturnMediaTextureBytes(image));
	}
}
