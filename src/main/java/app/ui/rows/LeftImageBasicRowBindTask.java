package app.ui.rows;

public class LeftImageBasicRowBindTask implements Runnable {
   public final LeftImageBasicRowModel model;
   public final LeftImageRow view;
   public final int position;

   public LeftImageBasicRowBindTask(LeftImageBasicRowModel modelParam, LeftImageRow viewParam, int positionParam) {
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
         com.airbnb.paris.StyleApplierUtils.assertSameAttributes(new LeftImageBasicRowStyleApplier(view), model.style, LeftImageBasicRowModel.defaultStyle);
         return;
      } catch (AssertionError e) {
         throw new IllegalStateException(d.d.b.a.a.e(new StringBuilder("LeftImageBasicRowModel_ model at position "), position,
                 " has an invalid style:\n\n", e));
      }
   }
}
