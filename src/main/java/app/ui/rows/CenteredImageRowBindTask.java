package app.ui.rows;

public class CenteredImageRowBindTask implements Runnable {
   public final CenteredImageRowModel model;
   public final CenteredImageRow view;
   public final int position;

   public CenteredImageRowBindTask(CenteredImageRowModel modelParam, CenteredImageRow viewParam, int positionParam) {
      this.model = modelParam;
      this.view = viewParam;
      this.position = positionParam;
   }

   /**
    * Runs StyleApplierUtils.assertSameAttributes with the model's style and the default. An AssertionError becomes an
    * IllegalStateException naming the row position and carrying the original error.
    */
   @Override
   public void run() {
      try {
         com.airbnb.paris.StyleApplierUtils.assertSameAttributes(new CenteredImageRowStyleApplier(view), model.style, CenteredImageRowModel.DEFAULT_STYLE);
         return;
      } catch (AssertionError e) {
         throw new IllegalStateException(new StringBuilder("CenteredImageRowModel_ model at position ").append(position).append(" has an invalid style:\n\n").append(e).toString());
      }
   }
}
