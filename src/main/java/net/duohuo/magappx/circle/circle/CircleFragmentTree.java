package net.duohuo.magappx.circle.circle;

import android.support.v4.app.Fragment;

/**
 * Routing target of the "groupTree" link; its page is not part of this build.
 */
public class CircleFragmentTree extends Fragment {
}
