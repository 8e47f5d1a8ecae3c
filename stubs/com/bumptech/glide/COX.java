// Stand-in for Glide's RequestManager as the connectivity listener locks on it (no job reaches it).
package com.bumptech.glide;

public class COX {
}
