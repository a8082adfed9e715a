package app.session

// Posted when the user confirms a language.
class LanguageSelectedEvent
