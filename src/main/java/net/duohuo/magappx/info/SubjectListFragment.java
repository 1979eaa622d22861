package net.duohuo.magappx.info;

import android.support.v4.app.Fragment;

/**
 * Routing target of the "subjectlist" link; its page is not part of this build.
 */
public class SubjectListFragment extends Fragment {
}
