package com.solrenix.film.user.ui

// Sign-in stand-in (route user/login): the screen opens; signing in is refused.
class LoginActivity : android.app.Activity()
