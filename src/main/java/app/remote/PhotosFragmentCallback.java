package app.remote;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tvremote.forroku.smart.tvremotecontrol.views.dialog.OptionDialog;
import tvremote.forroku.smart.tvremotecontrol.views.fragments.PhotosFragment;

public final class PhotosFragmentCallback extends Lambda implements Function1
{
    public final PhotosFragment fragment;

    public PhotosFragmentCallback(PhotosFragment fragment)
    {
        super( 1 );
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it)
    {
        // The argument must be a Number. Its int value is stored in selectedIndex before the
        // options open over the photo list.
        int value = ((Number)it).intValue();
        this.fragment.setSelectedIndex(value);
        new OptionDialog().show( this.fragment.getChildFragmentManager(), "OptionDialog" );

        return Unit.INSTANCE;
    }

}
