package app.file;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

/**
 * Claims every model whatever the options, so decode casts anything it receives to File.
 */
public final class FileDecoder implements ResourceDecoder {
   @Override
   public Resource decode(Object model, int width, int height, Options options) {
      return new FileResource((File) model);
   }

   @Override
   public boolean handles(Object model, Options options) {
      return true;
   }
}
