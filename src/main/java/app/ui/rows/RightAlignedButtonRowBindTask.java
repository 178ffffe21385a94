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
    * Runs StyleApplierUtils.assertSameAttributes with the model's style and the default. An AssertionError becomes an
    * IllegalStateException naming the row position and carrying the original error.
    */
   @Override
   public void run() {
      try {
         com.airbnb.paris.StyleApplierUtils.assertSameAttributes(new RightAlignedButtonRowStyleApplier(view), model.style, RightAlignedButtonRowModel.DEFAULT_STYLE);
         return;
      } catch (AssertionError e) {
         throw new IllegalStateException(new StringBuilder("RightAlignedButtonRowModel_ model at position ").append(position).append(" has an invalid style:\n\n").append(e).toString());
      }
   }
}
