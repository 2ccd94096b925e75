package com.talvovel.tunr.library;

public final class R {
    public static final class array {
        public static final int listLogOptions = 0x7f110000;
        public static final int valuesLogOptions = 0x7f110001;
    }

    public static final class string {
        public static final int Settings_bitmapAnalyzer_summary = 0x7f0a0076;
        public static final int Settings_bitmapAnalyzer_title = 0x7f0a0077;
        public static final int Settings_bitmapDownloader_Summary = 0x7f0a0078;
        public static final int Settings_bitmapDownloader_title = 0x7f0a0079;
        public static final int Settings_cache_popup = 0x7f0a007a;
        public static final int Settings_cache_summary = 0x7f0a007b;
        public static final int Settings_cache_title = 0x7f0a007c;
        public static final int Settings_jiraExistingTicketEditor = 0x7f0a007d;
        public static final int Settings_jiraTicketsEditor = 0x7f0a007e;
        public static final int Settings_jiraTickets_password = 0x7f0a007f;
        public static final int Settings_jiraTickets_summary = 0x7f0a0080;
        public static final int Settings_jiraTickets_title = 0x7f0a0081;
        public static final int Settings_jiraTickets_username = 0x7f0a0082;
        public static final int Settings_jira_title = 0x7f0a0083;
        public static final int Settings_logEntries_levelDebug = 0x7f0a0084;
        public static final int Settings_logEntries_levelError = 0x7f0a0085;
        public static final int Settings_logEntries_levelFatal = 0x7f0a0086;
        public static final int Settings_logEntries_levelInfo = 0x7f0a0087;
        public static final int Settings_logEntries_levelWarn = 0x7f0a0088;
        public static final int Settings_logEntries_listLogTitle = 0x7f0a0089;
        public static final int Settings_logEntries_listSummary = 0x7f0a008a;
        public static final int Settings_logEntries_summary = 0x7f0a008b;
        public static final int Settings_logEntries_title = 0x7f0a008c;
        public static final int Settings_logEntries_username_title = 0x7f0a008d;
        public static final int Settings_logMatic_username_title = 0x7f0a008e;
        public static final int Settings_loggers_title = 0x7f0a008f;
        public static final int Settings_logmatic_summary = 0x7f0a0090;
        public static final int Settings_logmatic_title = 0x7f0a0091;
        public static final int Settings_screenshots_manager = 0x7f0a0092;
        public static final int Settings_screenshots_manager_summary = 0x7f0a0093;
        public static final int Settings_testing = 0x7f0a0094;
        public static final int Settings_title = 0x7f0a0095;
        public static final int Settings_tunr_version_title = 0x7f0a0096;
        public static final int Settings_version_title = 0x7f0a0097;
        public static final int tunr_library_app_name = 0x7f0a0751;
        public static final int app_name = 0x7f0a0159;
    }

    public static final class xml {
        public static final int cache_deletion_popup_layout = 0x7f080001;
        public static final int tunr_development_settings = 0x7f080003;
    }

    public static final class id {
        public static final int tunr_cache_deletion = 0x7f12030d;
    }
}
