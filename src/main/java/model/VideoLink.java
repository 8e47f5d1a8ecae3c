package model;

/**
 * One downloadable link of a video and its quality label ("720p", "Normal"...). Links order by
 * the number that starts the label, so that a reversed sort puts the highest quality first.
 */
public class VideoLink implements Comparable<VideoLink> {

    public String url;
    public String quality;

    @Override
    public int compareTo(VideoLink other) {
        // "720p" and "1080p" compare as 720 and 1080, and "Normal" as 0, so it sorts lowest. A
        // null label throws.
        return Integer.compare(leadingNumber(quality), leadingNumber(other.quality));
    }

    // The digits at the start of a label as a number; 0 when there are none.
    private static int leadingNumber(String label) {
        int end = 0;
        // At most nine digits are read, so parseInt cannot overflow: 999999999 still fits in an
        // int.
        while (end < label.length() && end < 9 && Character.isDigit(label.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Integer.parseInt(label.substring(0, end));
    }
}
