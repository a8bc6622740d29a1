package com.marcinmoskala.videoplayview;

public final class R
{
	private R() { }

	public static final class attr
	{
		public static final int autoplay = 2130903105;
		public static final int image = 2130903556;
		public static final int loadingButton = 2130903695;
		public static final int loop = 2130903698;
		public static final int pauseOnInvisible = 2130903858;
		public static final int playButton = 2130903871;
		public static final int stopOnPause = 2130904004;
		public static final int videoUrl = 2130904162;

		private attr() { }
	}

	public static final class drawable
	{
		public static final int videoplayview_defaultplay = 2131167964;

		private drawable() { }
	}

	public static final class id
	{
		public static final int imageView = 2131231201;
		public static final int loadingView = 2131231260;
		public static final int playView = 2131231383;
		public static final int videoContainer = 2131231660;
		public static final int videoView = 2131231661;

		private id() { }
	}

	public static final class layout
	{
		public static final int view_video_play = 2131427645;

		private layout() { }
	}

	public static final class styleable
	{
		public static final int[] VideoPlayView = new int[] { 2130903105, 2130903556, 2130903695, 2130903698, 2130903858, 2130903871, 2130904004, 2130904162 };
		public static final int VideoPlayView_autoplay = 0;
		public static final int VideoPlayView_image = 1;
		public static final int VideoPlayView_loadingButton = 2;
		public static final int VideoPlayView_loop = 3;
		public static final int VideoPlayView_pauseOnInvisible = 4;
		public static final int VideoPlayView_playButton = 5;
		public static final int VideoPlayView_stopOnPause = 6;
		public static final int VideoPlayView_videoUrl = 7;

		private styleable() { }
	}
}
