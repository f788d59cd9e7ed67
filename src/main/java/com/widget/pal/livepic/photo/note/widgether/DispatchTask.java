/*
 * Runnable that carries a target and one int argument to a later static call chosen by kind. Kind
 * 0 casts the target to s and calls s.g; any other value casts it to c and calls c.B.
 */
package com.widget.pal.livepic.photo.note.widgether;

import com.applovin.impl.adview.s;
import com.inmobi.ads.controllers.c;

public final class DispatchTask implements Runnable
{
  public final int kind;
  public final int argument;
  public final Object target;

  /**
   * Note the parameter order: the target comes first and kind comes last. A target of the wrong
   * type only fails, with ClassCastException, when run executes.
   */
  public DispatchTask(Object target, int argument, int kind)
  {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run()
  {
    switch (kind){
      case 0:
        s.g((s)target, argument);
        break;
      default:
        c.B((c)target,argument);
        break;
    }
  }
}
