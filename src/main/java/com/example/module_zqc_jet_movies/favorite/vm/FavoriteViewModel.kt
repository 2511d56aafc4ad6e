package com.example.module_zqc_jet_movies.favorite.vm

import com.example.module_zqc_jet_movies.home.vm.HomeViewModel

/** The ranking / discover screen's movies: the same flat list as the home screen's. */
class FavoriteViewModel : HomeViewModel()
