package app.ui.rows;

public class RightAlignedButtonRowBindTask implements Runnable {
   public final RightAlignedButtonRowModel model;
   public final RightAlignedButtonRow view;
   public final int position;

   public RightAlignedButtonRowBindTask(RightAlignedButtonRowModel modelParam, RightAlignedButtonRow viewParam, int positionParam) {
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
         com.airbnb.paris.StyleApplierUtils.assertSameAttributes(new RightAlignedButtonRowStyleApplier(view), model.style, RightAlignedButtonRowModel.defaultStyle);
         return;
      } catch (AssertionError e) {
         throw new IllegalStateException(d.d.b.a.a.e(new StringBuilder("RightAlignedButtonRowModel_ model at position "),
                 position, " has an invalid style:\n\n", e));
      }
   }
}
