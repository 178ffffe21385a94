package app.ui.rows;

public class LeftImageBasicRowBindTask implements Runnable {
   public final LeftImageBasicRowModel model;
   public final LeftImageBasicRow view;
   public final int position;

   public LeftImageBasicRowBindTask(LeftImageBasicRowModel modelParam, LeftImageBasicRow viewParam, int positionParam) {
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
         com.airbnb.paris.StyleApplierUtils.assertSameAttributes(new LeftImageBasicRowStyleApplier(view), model.style, LeftImageBasicRowModel.DEFAULT_STYLE);
         return;
      } catch (AssertionError e) {
         throw new IllegalStateException(new StringBuilder("LeftImageBasicRowModel_ model at position ").append(position).append(" has an invalid style:\n\n").append(e).toString());
      }
   }
}
