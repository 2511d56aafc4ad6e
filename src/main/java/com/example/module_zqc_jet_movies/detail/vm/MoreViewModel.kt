package com.example.module_zqc_jet_movies.detail.vm

import com.example.module_zqc_jet_movies.home.vm.HomeViewModel

/** The "more" screen's movies: the same flat list as the home screen's. */
class MoreViewModel : HomeViewModel()
