package app.file;

import java.io.File;

import v1.c_2;

/**
 * Passes the File straight to the superclass and adds nothing else.
 */
public final class FileResource extends c_2 {
   public FileResource(final File file) {
      super(file);
   }
}
