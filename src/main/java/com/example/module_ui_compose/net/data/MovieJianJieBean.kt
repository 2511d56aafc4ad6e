/*
 * A named ArrayList of MovieJianJieBeanItem, usable wherever a plain list is expected.
 */
package com.example.module_ui_compose.net.data

import java.util.ArrayList

class MovieJianJieBean : ArrayList<MovieJianJieBeanItem>()
