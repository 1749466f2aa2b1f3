/*
 * Wraps a File in Glide's SimpleResource so that a decoder can return it as a resource.
 */
package app.file;

import java.io.File;

import com.bumptech.glide.load.resource.SimpleResource;

public final class FileResource extends SimpleResource {
   public FileResource(final File file) {
      super(file);
   }
}
