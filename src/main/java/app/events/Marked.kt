package app.events

import zt.p1_2

// marker interfaces
@p1_2
interface Marked
