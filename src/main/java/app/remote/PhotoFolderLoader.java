/*
 * Groups the device's external MediaStore images into folders on a background thread and posts the
 * result to the activity's UI thread. doInBackground reads each row's bucket name and file path,
 * turns them into a folder key, and either adds a new ImageFolder for an unseen key or updates the
 * one stored under it. onPostExecute wraps the list in a UiTask and runs it through the activity.
 */
package app.remote;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import tasks.UiTask;

import java.util.ArrayList;

import tvremote.forroku.smart.tvremotecontrol.background.AsyncTaskForFolder;
import tvremote.forroku.smart.tvremotecontrol.views.activities.PhotosActivity;
import tvremote.forroku.smart.tvremotecontrol.views.fragments.PhotosFolderFragment;
import tvremote.forroku.smart.tvremotecontrol.views.model.ImageFolder;

public final class PhotoFolderLoader extends AsyncTaskForFolder
{
    public final PhotosActivity activity;
    public final PhotosFolderFragment fragment;

    public PhotoFolderLoader(PhotosActivity activity, PhotosFolderFragment fragment)
    {
        super();
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final void onPreExecute()
    {
    }

    @Override
    public final ArrayList doInBackground(Object[] params)
    {
        ArrayList folderList = new ArrayList();
        // Each folder key is added here in the same step as its ImageFolder, so a key found here
        // has exactly one entry in folderList with that path.
        ArrayList addedList = new ArrayList();
        // Declared out here so that a failed row read still closes it.
        Cursor cursor = null;

        try
        {
            ContentResolver contentResolver = this.activity.getContentResolver();
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // Only bucket_display_name and _data are read from each row. With no selection and no
            // sort order, rows come in the provider's default order.
            String[] projection = new String[]{"_data", "_display_name", "bucket_display_name", "bucket_id"};
            cursor = contentResolver.query( uri, projection, null, null, null );
            // No cursor: there is nothing to list.
            if ( cursor == null )
            {
                return folderList;
            }
            if ( cursor != null )
            {
                cursor.moveToFirst();
            }

            boolean hasNext;
            do
            {
                ImageFolder imf = new ImageFolder( 0 );
                String imgFolderName;
                if ( cursor != null )
                {
                    imgFolderName = cursor.getString( cursor.getColumnIndexOrThrow( "bucket_display_name" ) );
                }
                else
                {
                    imgFolderName = null;
                }

                String imgFilePath;
                if ( cursor != null )
                {
                    imgFilePath = cursor.getString( cursor.getColumnIndexOrThrow( "_data" ) );
                }
                else
                {
                    imgFilePath = null;
                }

                String imgFolderPath = null;
                if ( imgFilePath != null )
                {
                    // The path is cut just before the last occurrence of the bucket name plus a
                    // slash. For /sdcard/DCIM/Camera/a.jpg with bucket Camera, the prefix is
                    // /sdcard/DCIM/ and the key becomes /sdcard/DCIM/Camera/.
                    int imgFolderPathI = imgFilePath.lastIndexOf( imgFolderName + "/" );
                    if ( imgFolderPathI != -1 )
                    {
                        imgFolderPath = imgFilePath.substring( 0, imgFolderPathI );
                    }
                    else
                    {
                        // If the name is not found in the path, the prefix is empty and the key is
                        // just the bucket name and a slash.
                        imgFolderPath = "";
                    }
                }

                // A null file path leaves the prefix null, and string concatenation writes it as
                // the text null at the front of the key.
                String adjStr = imgFolderPath + imgFolderName + "/";
                if ( !addedList.contains( adjStr ) )
                {
                    addedList.add( adjStr );
                    imf.path = adjStr;
                    imf.folderName = imgFolderName;
                    imf.firstPic = imgFilePath;
                    // A new folder counts its first image here and takes that row's file as its
                    // picture.
                    imf.numberOfPics++;
                    folderList.add( imf );
                }
                else
                {
                    int i = 0;
                    // The scan has no break and updates every entry whose path equals the key.
                    // Since keys are unique, that is one entry.
                    for (int size = folderList.size(); i < size; ++i)
                    {
                        String str = ( (ImageFolder)folderList.get( i ) ).path;
                        boolean samePath;
                        if ( str == null )
                        {
                            samePath = adjStr == null;
                        }
                        else
                        {
                            samePath = str.equals( adjStr );
                        }

                        // firstPic is overwritten on each later row, so after the loop it holds
                        // the file of the folder's last row in cursor order.
                        if ( samePath )
                        {
                            ( (ImageFolder)folderList.get( i ) ).firstPic = imgFilePath;
                            ( (ImageFolder)folderList.get( i ) ).numberOfPics++;
                        }
                    }
                }

                if ( cursor != null )
                {
                    hasNext = cursor.moveToNext();
                }
                else
                {
                    hasNext = false;
                }
            }
            while ( hasNext );

            if ( cursor != null )
            {
                cursor.close();
            }
        }
        catch ( Exception e )
        {
            // A failure part-way through is printed, the cursor is closed, and the folders
            // collected up to that row are still returned.
            e.printStackTrace();
            if ( cursor != null )
            {
                cursor.close();
            }
        }

        return folderList;
    }

    @Override
    public final void onPostExecute(Object result)
    {
        ArrayList list = (ArrayList)result;
        // The result is cast back to ArrayList and run on the activity's UI thread inside a
        // UiTask, which also receives 16 and this loader.
        this.activity.runOnUiThread( new UiTask( list, 16, this ) );
    }

}
