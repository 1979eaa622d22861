package net.duohuo.magappx.specialcolumn;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Routing target of the "columnHome" link; its page is not part of this build.
 */
public class ColumnInfoActivity extends MagBaseActivity {
}
