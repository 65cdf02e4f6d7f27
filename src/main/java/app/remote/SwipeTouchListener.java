/*
 * Turns a touch gesture on a view into a direction string for a RemoteDirectionAction. ACTION_DOWN
 * records the start point and ACTION_UP compares it with the end point. The larger axis decides
 * the direction, and the move must exceed the threshold on that axis.
 */
package app.remote;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Reports swipes longer than {@code swipeThreshold} to the listener as
 * "left", "right", "top" or "bottom".
 */
public final class SwipeTouchListener implements View.OnTouchListener
{
    public float startX;
    public float startY;
    public float endX;
    public View touchedView;
    public final int swipeThreshold = 100;
    public final Function1 listener;

    public SwipeTouchListener(RemoteDirectionAction listener)
    {
        this.listener = listener;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event)
    {
        this.touchedView = v;
        switch ( event.getAction() )
        {
            case MotionEvent.ACTION_DOWN:
                // Returning true on ACTION_DOWN lets the view keep delivering the rest of the
                // gesture, including ACTION_UP, to this listener.
                this.startX = event.getX();
                this.startY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                this.endX = event.getX();
                float endY = event.getY();
                // Start minus end: a finger moving from x 300 to 150 gives dX 150, which passes
                // 100 and reports left.
                float dX = this.startX - this.endX;
                float dY = this.startY - endY;
                // A tie between the two axes goes to the vertical branch.
                if ( Math.abs( dX ) > Math.abs( dY ) )
                {
                    if ( Math.abs( dX ) > this.swipeThreshold )
                    {
                        if ( dX < 0.0F )
                        {
                            this.listener.invoke( "right" );
                            return true;
                        }

                        if ( dX > 0.0F )
                        {
                            this.listener.invoke( "left" );
                            return true;
                        }
                    }
                }
                else if ( Math.abs( dY ) > this.swipeThreshold )
                {
                    if ( dY < 0.0F )
                    {
                        this.listener.invoke( "bottom" );
                        return true;
                    }

                    if ( dY > 0.0F )
                    {
                        this.listener.invoke( "top" );
                        return true;
                    }
                }
            // An ACTION_UP that is too short falls through to here and returns false, as do all
            // other actions such as ACTION_MOVE.
            default:
                return false;
        }
    }

}
