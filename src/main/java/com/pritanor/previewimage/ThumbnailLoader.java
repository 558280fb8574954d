/*
 * Reads media files by path: a video's mini-kind thumbnail as PNG bytes, its duration, and width
 * or height from either a decoded image or video metadata. Each static method builds its own
 * decoder or retriever per call, so they share no state or call order.
 */
package com.pritanor.previewimage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;

public class ThumbnailLoader
{
	 /**
	  * Gives null when no frame can be made; PNG is lossless, so quality 100 does not change the
	  * bytes.
	  */
	 public static byte[] ReturnMediaTextureBytes(String path){
		 Bitmap bmpt = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND);
		 if(bmpt == null) return null;
		 ByteArrayOutputStream stream = new ByteArrayOutputStream();
		 bmpt.compress(Bitmap.CompressFormat.PNG, 100, stream);
		 return stream.toByteArray();
		}
    
    public static int ReturnMediaDuration(String path){
    	MediaMetadataRetriever m = new MediaMetadataRetriever();
		m.setDataSource(path);
		String strValue =  m.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
	    // Duration is in milliseconds; a missing key yields null, which makes parseInt throw.
	    return Integer.parseInt(strValue);
    }

    public static int ReturnMediaWidth(String path, boolean bimage){
        // True decodes the whole image file; an undecodable file gives a null bitmap, so getWidth
        // throws.
        if(bimage) {
            Bitmap b = BitmapFactory.decodeFile(path);
            return b.getWidth();
        }
        else {
            MediaMetadataRetriever m = new MediaMetadataRetriever();
            m.setDataSource(path);
            String strValue =  m.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            return Integer.parseInt(strValue);
        }
    }

    public static int ReturnMediaHeight(String path, boolean bimage){
        // Same split as the width method, reading the height instead.
        if(bimage) {
            Bitmap b = BitmapFactory.decodeFile(path);
            return b.getHeight();
        }
        else {
            MediaMetadataRetriever m = new MediaMetadataRetriever();
            m.setDataSource(path);
            String strValue =  m.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            return Integer.parseInt(strValue);
        }
    }
}
