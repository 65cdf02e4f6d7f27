package app.remote;

import i9.h_2;
import functional.l_2;
import s9.f_2;

import tvremote.forroku.smart.tvremotecontrol.utils.general.AppConstant;
import tvremote.forroku.smart.tvremotecontrol.views.activities.SearchingActivity;
import tvremote.forroku.smart.tvremotecontrol.views.fragments.PhotosFragment;
import tvremote.forroku.smart.tvremotecontrol.views.model.ImageFolder;

public final class PhotosFragmentCallback extends f_2 implements l_2
{
    public final PhotosFragment fragment;

    public PhotosFragmentCallback(PhotosFragment fragment)
    {
        super( 1 );
        this.fragment = fragment;
    }

    @Override
    public final Object i(Object it)
    {
        h_2 unit = h_2.a;
        // The argument must be a Number. Its int value is stored in dialogResult before the Wi-Fi
        // check, so it is kept even when only the Wi-Fi dialog is shown.
        int value = ((Number)it).intValue();
        this.fragment.dialogResult = value;
        ImageFolder f = AppConstant.selectedFolder;
        PhotosFragment ff = this.fragment;
        if ( ff.isWifiConnected( ff.L() ) )
        {
            ff.navigateTo( SearchingActivity.class );
        }
        else
        {
            ff.showWifiDialog();
        }

        return unit;
    }

}
