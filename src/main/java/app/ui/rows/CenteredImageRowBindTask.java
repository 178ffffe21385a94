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
    * Runs d.b.d.l.a with the model's style and the default. An AssertionError becomes an
    * IllegalStateException naming the row position and carrying the original error.
    */
   @Override
   public void run() {
      try {
         com.airbnb.paris.StyleApplierUtils.assertSameAttributes(new CenteredImageRowStyleApplier(view), model.style, CenteredImageRowModel.defaultStyle);
         return;
      } catch (AssertionError e) {
         throw new IllegalStateException(d.d.b.a.a.e(new StringBuilder("CenteredImageRowModel_ model at position "), position,
                 " has an invalid style:\n\n", e));
      }
   }
}
