package net.duohuo.magappx.circle.circle.model;

/** What the join bar shows: whether the user follows the circle, and where the bar sits (4 circle view, 1 forum detail). */
public class JoinInfo {
    private boolean joined;
    private String circleId;
    private int type;

    public JoinInfo(boolean joined, String circleId, int type) {
        this.joined = joined;
        this.circleId = circleId;
        this.type = type;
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

    public int getType() {
        return type;
    }
}
