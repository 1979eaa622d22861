package net.duohuo.magappx.video.model;

/**
 * One videoSearch result row: the same fields as a video of a home block.
 */
public class VideoSearchItem extends VideoListBean {
}
