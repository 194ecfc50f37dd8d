package com.blogspot.norvara.garrixanimalslaunchpad;

/**
 * Shows the artist's lyrics: the same screen as ListenToMusicActivity with another page.
 */
public class ReadLyricsActivity extends ListenToMusicActivity {

    @Override
    String pageUrl() {
        return "https://www.google.com/search?q=Martin+Garrix+lyrics";
    }
}
