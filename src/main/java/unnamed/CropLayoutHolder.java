/*
 * Holds the views of a crop screen: the root ConstraintLayout, a FullBodyCartoonCropView and a
 * RecyclerView, all passed in by the caller. getRoot returns the root so the holder can serve as a
 * ViewBinding2.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import melvorio.photoeditor.cartoon.photoproc.editorview.FullBodyCartoonCropView;

public final class CropLayoutHolder implements ViewBinding2 {
   public final FullBodyCartoonCropView cropView;
   public final RecyclerView recyclerView;
   public final ConstraintLayout root;

   public CropLayoutHolder(ConstraintLayout root, FullBodyCartoonCropView cropView, RecyclerView recyclerView) {
      this.root = root;
      this.cropView = cropView;
      this.recyclerView = recyclerView;
   }

   public final View getRoot() {
      return this.root;
   }
}
