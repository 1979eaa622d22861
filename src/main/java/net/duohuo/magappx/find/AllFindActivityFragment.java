package net.duohuo.magappx.find;

import android.support.v4.app.Fragment;

/**
 * Routing target of the "activitylist" link; its page is not part of this build.
 */
public class AllFindActivityFragment extends Fragment {
}
