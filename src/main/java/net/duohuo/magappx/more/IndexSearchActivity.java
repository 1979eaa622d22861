package net.duohuo.magappx.more;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Routing target of the "search" link; its page is not part of this build.
 */
public class IndexSearchActivity extends MagBaseActivity {
}
