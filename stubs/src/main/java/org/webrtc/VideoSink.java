// Stand-in for WebRTC's org.webrtc.VideoSink: something a video track feeds. No frames are
// produced here (no camera or decoder), so nothing is ever delivered to it.
package org.webrtc;

/**
 * Has no onFrame method, unlike WebRTC's VideoSink.
 */
public interface VideoSink {
}
