package app.file;

import java.io.File;

import n1.i_2;
import n1.k_2;

import p1.E_2;

/**
 * Claims every model whatever the options, so b casts anything it receives to File.
 */
public final class FileDecoder implements k_2 {
   @Override
   public E_2 b(Object model, int width, int height, i_2 options) {
      return new FileResource((File) model);
   }

   @Override
   public boolean a(Object model, i_2 options) {
      return true;
   }
}
