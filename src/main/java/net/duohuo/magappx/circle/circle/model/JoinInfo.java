package net.duohuo.magappx.circle.circle.model;

/**
 * What the join bar shows: whether the user follows the circle. The callers also say where the bar
 * sits (4 circle view, 1 forum detail), which the bar does not need.
 */
public class JoinInfo {
    private boolean joined;
    private String circleId;

    public JoinInfo(boolean joined, String circleId, int type) {
        this.joined = joined;
        this.circleId = circleId;
    }

    public boolean isJoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    public String getCircleId() {
        return circleId;
    }
}
