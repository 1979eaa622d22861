package net.duohuo.magappx.main.user.fragment;

import android.support.v4.app.Fragment;

/**
 * Routing target of the "userPhotoAlbum" link; its page is not part of this build.
 */
public class UserPhotoAlbumFragment extends Fragment {
}
